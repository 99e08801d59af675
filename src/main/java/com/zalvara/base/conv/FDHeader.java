package com.zalvara.base.conv;

import java.util.Hashtable;

/**
 * Holds the header fields of an FD message. Each field starts as "" so toString emits an empty
 * value, not "null", for any field never set.
 */
public class FDHeader {

	private String fDVer		= "";	//FD版本
	private String pgID			= "";	//PG代號
	private String cryptoVer	= "";	//加密演算法版本
	private String algorithmType= "";	//加密演算法類別
	private String tid			= "";	//訂單編號
	private String sessionKey	= "";	//加密後SessionKey
	private String pgIP			= "";	//PG回傳 IP
	private String pgPort		= "";	//PG回傳 Port

	/**
	 * FD版本
	 * @return FDVer
	 */
	public String getFDVer() {
		return fDVer;
	}

	/**
	 * FD版本
	 * @param fDVer FDVer
	 */
	public void setFDVer(String fDVer) {
		this.fDVer = fDVer;
	}

	/**
	 * PG代號
	 * @return PgID
	 */
	public String getPgID() {
		return pgID;
	}

	/**
	 * PG代號
	 * @param pgID PgID
	 */
	public void setPgID(String pgID) {
		this.pgID = pgID;
	}

	/**
	 * 加密演算法版本
	 * @return cryptoVer
	 */
	public String getCryptoVer() {
		return cryptoVer;
	}

	/**
	 * 加密演算法版本
	 * @param cryptoVer CryptoVer
	 */
	public void setCryptoVer(String cryptoVer) {
		this.cryptoVer = cryptoVer;
	}

	/**
	 * 加密演算法類別
	 * @return algorithmType
	 */
	public String getAlgorithmType() {
		return algorithmType;
	}

	/**
	 * 加密演算法類別
	 * @param algorithmType AlgorithmType
	 */
	public void setAlgorithmType(String algorithmType) {
		this.algorithmType = algorithmType;
	}

	/**
	 * 訂單編號
	 * @return tid
	 */
	public String getTid() {
		return tid;
	}

	/**
	 * 訂單編號
	 * @param tid Tid
	 */
	public void setTid(String tid) {
		this.tid = tid;
	}

	/**
	 * 加密後SessionKey
	 * @return sessionKey
	 */
	public String getSessionKey() {
		return sessionKey;
	}

	/**
	 * 加密後SessionKey
	 * @param sessionKey SessionKey
	 */
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	/**
	 * PG回傳IP
	 * @return pgIP
	 */
	public String getPgIP() {
		return pgIP;
	}

	/**
	 * PG回傳IP
	 * @param pgIP PgIP
	 */
	public void setPgIP(String pgIP) {
		this.pgIP = pgIP;
	}

	/**
	 * PG回傳Port
	 * @return pgPort
	 */
	public String getPgPort() {
		return pgPort;
	}

	/**
	 * PG回傳Port
	 * @param pgPort pgPort
	 */
	public void setPgPort(String pgPort) {
		this.pgPort = pgPort;
	}

	/**
	 * 將FDHeader類別內容輸出成FD訊息格式。
	 * @return FDHeader內容
	 */
	public String toString() {
		return new StringBuffer(	"FDVer").append(		"^").append(this.getFDVer()).append(		"&").append(
									"PGID").append(			"^").append(this.getPgID()).append(			"&").append(
									"CryptoVer").append(	"^").append(this.getCryptoVer()).append(	"&").append(
									"AlgorithmType").append("^").append(this.getAlgorithmType()).append("&").append(
									"TID").append(			"^").append(this.getTid()).append(			"&").append(
									"SessionKey").append(	"^").append(this.getSessionKey()).append(	"&").append( 
									"PGIP").append(			"^").append(this.getPgIP()).append(			"&").append( 
									"PGPORT").append(		"^").append(this.getPgPort()).toString();
	}

	/**
	 * 將解析後Message內容傳入FDHeader類別中。
	 * @param hashtable 解析後的Message內容
	 */
	public void makeResultMessage(Hashtable hashtable) {
		this.setFDVer(			(String) hashtable.getOrDefault("FDVer", ""));
		this.setPgID(			(String) hashtable.getOrDefault("PGID", ""));
		this.setCryptoVer(		(String) hashtable.getOrDefault("CryptoVer", ""));
		this.setAlgorithmType(	(String) hashtable.getOrDefault("AlgorithmType", ""));
		this.setTid(			(String) hashtable.getOrDefault("TID", ""));
		this.setSessionKey(		(String) hashtable.getOrDefault("SessionKey", ""));
		this.setPgIP(			(String) hashtable.getOrDefault("PGIP", ""));
		this.setPgPort(			(String) hashtable.getOrDefault("PGPORT", ""));
	}
}
