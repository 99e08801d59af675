/*
 * Holds a message tail. toString prints it as FDTail^ followed by its value, and makeResultMessage
 * fills it from a parsed table's FDTail entry.
 */
package com.zalvara.base.conv;

import java.util.Hashtable;

public class FDTail {

	private String tail;

	public FDTail() {

		this.tail = "";

	}


	public String getTail() {
		return tail;
	}

	public void setTail(String tail) {
		this.tail = tail;
	}
	

	@Override
	public String toString() {
		return (new StringBuffer()).append("FDTail").append("^").append(this.getTail()).toString();
	}

	public void makeResultMessage(Hashtable hvData) {
		this.setTail((String)hvData.get("FDTail"));
	}

}
