// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served): a marker interface
// an activity implements to opt out of AutoSize's density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
