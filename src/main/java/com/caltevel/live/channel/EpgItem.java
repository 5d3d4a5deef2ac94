/*
 * One programme-guide entry, a title and its playtime string, filled in by EpgManager.parse.
 */
package com.caltevel.live.channel;

import java.io.Serializable;

public class EpgItem implements Serializable {
	private static final long serialVersionUID = 7967563068775882521L;
	public String title;
	public String playtime;

	EpgItem() {
	}
}
