/*
 * Inherits liveBase unchanged, so isFactory and parser both return false.
 */
package com.privinor.util.live;

public class forceTV extends liveBase {

}
