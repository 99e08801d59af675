/*
 * Holds one body string, initially empty, that is set directly or from a table's "FDBody" entry,
 * and prints it as "FDBody^" plus the string; a missing entry prints "FDBody^null".
 */
package com.zalvara.base.conv;

import java.util.Hashtable;

public class FDBody {

	private String encryptBody;

	public FDBody() {

		this.encryptBody = "";

	}


	public String getEncryptBody() {
		return encryptBody;
	}

	public void setEncryptBody(String encryptBody) {
		this.encryptBody = encryptBody;
	}
	

	@Override
	public String toString() {
		return (new StringBuffer()).append("FDBody").append("^").append(this.getEncryptBody()).toString();
	}

	public void makeResultMessage(Hashtable hvData) {
		this.setEncryptBody((String)hvData.get("FDBody"));
	}

}
