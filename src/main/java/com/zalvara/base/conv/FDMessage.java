package com.zalvara.base.conv;

import java.text.DecimalFormat;

/**
 * Holds an FD message made of a header, a body and a tail. All three are created on construction,
 * so toString works without any setter being called.
 */
public class FDMessage {

	private FDHeader header	= new FDHeader();	//FD電文Header部份
	private FDBody body		= new FDBody();		//FD電文Body部份
	private FDTail tail		= new FDTail();		//FD電文Tail部份

	/**
	 * FD電文Header部份
	 * @return header
	 */
	public FDHeader getHeader() {
		return header;
	}

	/**
	 * FD電文Header部份
	 * @param header Header
	 */
	public void setHeader(FDHeader header) {
		this.header = header;
	}

	/**
	 * FD電文Body部份
	 * @return body
	 */
	public FDBody getBody() {
		return body;
	}

	/**
	 * FD電文Body部份
	 * @param body Body
	 */
	public void setBody(FDBody body) {
		this.body = body;
	}

	/**
	 * FD電文Tail部份
	 * @return tail
	 */
	public FDTail getTail() {
		return tail;
	}

	/**
	 * FD電文Tail部份
	 * @param tail Tail
	 */
	public void setTail(FDTail tail) {
		this.tail = tail;
	}

	/**
	 * 將FDMessage類別內容輸出成FD訊息格式。
	 * @return FDMessage內容
	 */
	public String toString() {
		return new StringBuffer(this.header.toString()).append("&").append(
								this.body.toString()).append("&").append(
								this.tail.toString()).toString();
	}

	/**
	 * 將FDMessage類別內容輸出成FD全部訊息格式。
	 * @return FDMessage內容
	 */
	public String getFullMessage() {
		String msg = this.toString();
		// The value is the character count of the message, left-padded with zeros to six digits.
		// For example, a 123-character message gets the prefix "000123". A length above 999999
		// gives a longer prefix.
		DecimalFormat df = new DecimalFormat("000000");	//六位數長度前綴
		return new StringBuffer(df.format(msg.length())).append(msg).toString();
	}
}
