package com.zalvara.base.conv;

import java.util.Hashtable;

/**
 * Holds a parsed result message. The header, body and tail all exist from construction, so the
 * getters never return null unless a setter is passed null.
 */
public class FDResultMessage {

	private FDResultHeader resultHeader	= new FDResultHeader();	//解析後FD電文Header部份
	private FDResultBody resultBody		= new FDResultBody();	//解析後FD電文Body部份
	private FDResultTail resultTail		= new FDResultTail();	//解析後FD電文Tail部份

	/**
	 * 解析後FD電文Header部份
	 * @return resultHeader
	 */
	public FDResultHeader getResultHeader() {
		return resultHeader;
	}

	/**
	 * 解析後FD電文Header部份
	 * @param resultHeader ResultHeader
	 */
	public void setResultHeader(FDResultHeader resultHeader) {
		this.resultHeader = resultHeader;
	}

	/**
	 * 解析後FD電文Body部份
	 * @return resultBody
	 */
	public FDResultBody getResultBody() {
		return resultBody;
	}

	/**
	 * 解析後FD電文Body部份
	 * @param resultBody ResultBody
	 */
	public void setResultBody(FDResultBody resultBody) {
		this.resultBody = resultBody;
	}

	/**
	 * 解析後FD電文Tail部份
	 * @return resultTail
	 */
	public FDResultTail getResultTail() {
		return resultTail;
	}

	/**
	 * 解析後FD電文Tail部份
	 * @param resultTail ResultTail
	 */
	public void setResultTail(FDResultTail resultTail) {
		this.resultTail = resultTail;
	}

	/**
	 * 將解析後Message內容傳入各類別成員中。
	 * @param hashtable 解析後的Message內容
	 */
	public void makeResultMessage(Hashtable hashtable) {
		if (hashtable != null) {
			this.resultHeader.makeResultMessage(hashtable);
			this.resultBody.makeResultMessage(hashtable);
			this.resultTail.makeResultMessage(hashtable);
		}
	}
}
