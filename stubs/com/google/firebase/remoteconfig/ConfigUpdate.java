// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// the ConfigUpdate type handed to config update listeners.
package com.google.firebase.remoteconfig;

public interface ConfigUpdate {
}
