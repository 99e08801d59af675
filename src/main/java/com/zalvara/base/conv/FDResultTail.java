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
		
		String strTail = null;

		strTail = (String)hvData.getOrDefault("FDResultTail", "");

		this.setTail(strTail);

	}

}
