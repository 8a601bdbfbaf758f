/*
 * Pairs a mutable title string with a mutable data string.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class DummyData ( var title : String , var data : String )
