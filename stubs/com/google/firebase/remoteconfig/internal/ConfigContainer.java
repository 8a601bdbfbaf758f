// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// the ConfigContainer type.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
