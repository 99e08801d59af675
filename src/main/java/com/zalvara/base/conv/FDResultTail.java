/*
 * Holds the result tail read from a parsed reply; it starts empty and stays empty when the reply
 * has no FDResultTail entry.
 */
package com.zalvara.base.conv;

import java.util.Hashtable;

public class FDResultTail {

	private String tail;

	public FDResultTail() {

		this.tail = "";

	}


	public String getTail() {
		return tail;
	}

	public void setTail(String tail) {
		this.tail = tail;
	}

	public void makeResultMessage(Hashtable hvData) {
		this.setTail((String)hvData.getOrDefault("FDResultTail", ""));
	}

}
