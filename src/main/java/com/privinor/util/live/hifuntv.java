/*
 * Inherits liveBase unchanged, so isFactory and parser both return false, as in forceTV.
 */
package com.privinor.util.live;

public class hifuntv extends liveBase {

}
