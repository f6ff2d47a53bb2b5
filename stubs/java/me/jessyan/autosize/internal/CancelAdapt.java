// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity that keeps the system density.
// The stand-in never rescales density, so the marker only documents the intent.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
