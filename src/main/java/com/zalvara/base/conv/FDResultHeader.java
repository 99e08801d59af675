package com.zalvara.base.conv;

import java.util.Hashtable;

/**
 * Holds the header fields of an FD result message, named by ExConvConstant.PG_RESULT_HEAD_*.
 * Every field starts as "", so an unset field reads as an empty value.
 */
public class FDResultHeader {

	private String size			= "";	//size of the result frame
	/**
	 * Kept as text, so a code such as "0000" keeps its leading zeros; compare it as a String.
	 */
	private String replyCode	= "";	//reply code, 0000 on success
	private String replyMessage	= "";	//reply message
	private String tid			= "";	//TID of the request
	private String serverInfo	= "";	//PG server information
	private String mxIssueDate	= "";	//merchant issue date
	private String ccCode		= "";	//card authorization code
	private String amount		= "";	//amount
	private String mxIssueNO	= "";	//merchant issue number
	private String pzTranNO		= "";	//PG transaction number
	private String info			= "";	//additional information
	private String mxID			= "";	//merchant ID
	private String ccMode		= "";	//order mode

	/**
	 * size of the result frame
	 * @return size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * size of the result frame
	 * @param size Size
	 */
	public void setSize(String size) {
		// No checks here: null or any text is stored as given, so the "" default holds only until
		// a setter is passed null.
		this.size = size;
	}

	/**
	 * reply code, 0000 on success
	 * @return replyCode
	 */
	public String getReplyCode() {
		// Reads "" rather than a code when the reply table lacked the key, as with an empty table
		// from a rejected frame.
		return replyCode;
	}

	/**
	 * reply code, 0000 on success
	 * @param replyCode ReplyCode
	 */
	public void setReplyCode(String replyCode) {
		this.replyCode = replyCode;
	}

	/**
	 * reply message
	 * @return replyMessage
	 */
	public String getReplyMessage() {
		return replyMessage;
	}

	/**
	 * reply message
	 * @param replyMessage ReplyMessage
	 */
	public void setReplyMessage(String replyMessage) {
		this.replyMessage = replyMessage;
	}

	/**
	 * TID of the request
	 * @return tid
	 */
	public String getTid() {
		return tid;
	}

	/**
	 * TID of the request
	 * @param tid Tid
	 */
	public void setTid(String tid) {
		this.tid = tid;
	}

	/**
	 * PG server information
	 * @return serverInfo
	 */
	public String getServerInfo() {
		return serverInfo;
	}

	/**
	 * PG server information
	 * @param serverInfo ServerInfo
	 */
	public void setServerInfo(String serverInfo) {
		this.serverInfo = serverInfo;
	}

	/**
	 * merchant issue date
	 * @return mxIssueDate
	 */
	public String getMxIssueDate() {
		return mxIssueDate;
	}

	/**
	 * merchant issue date
	 * @param mxIssueDate MxIssueDate
	 */
	public void setMxIssueDate(String mxIssueDate) {
		this.mxIssueDate = mxIssueDate;
	}

	/**
	 * card authorization code
	 * @return ccCode
	 */
	public String getCcCode() {
		return ccCode;
	}

	/**
	 * card authorization code
	 * @param ccCode CcCode
	 */
	public void setCcCode(String ccCode) {
		this.ccCode = ccCode;
	}

	/**
	 * amount
	 * @return amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * amount
	 * @param amount Amount
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * merchant issue number
	 * @return mxIssueNO
	 */
	public String getMxIssueNO() {
		return mxIssueNO;
	}

	/**
	 * merchant issue number
	 * @param mxIssueNO MxIssueNO
	 */
	public void setMxIssueNO(String mxIssueNO) {
		this.mxIssueNO = mxIssueNO;
	}

	/**
	 * PG transaction number
	 * @return pzTranNO
	 */
	public String getPzTranNO() {
		return pzTranNO;
	}

	/**
	 * PG transaction number
	 * @param pzTranNO PzTranNO
	 */
	public void setPzTranNO(String pzTranNO) {
		this.pzTranNO = pzTranNO;
	}

	/**
	 * additional information
	 * @return info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * additional information
	 * @param info Info
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * merchant ID
	 * @return mxID
	 */
	public String getMxID() {
		return mxID;
	}

	/**
	 * merchant ID
	 * @param mxID MxID
	 */
	public void setMxID(String mxID) {
		this.mxID = mxID;
	}

	/**
	 * order mode
	 * @return ccMode
	 */
	public String getCcMode() {
		return ccMode;
	}

	/**
	 * order mode
	 * @param ccMode CcMode
	 */
	public void setCcMode(String ccMode) {
		this.ccMode = ccMode;
	}

	/**
	 * Fills the fields from the parsed result message.
	 * @param hashtable the parsed result message
	 */
	public void makeResultMessage(Hashtable hashtable) {
		// Hashtable holds no null values, so each field ends as the stored text or "", never null.
		// A null table throws NullPointerException before any field changes.
		this.setSize(          (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_SIZE, ""));
		this.setReplyCode(     (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_REPLY_CODE, ""));
		this.setReplyMessage(  (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_REPLY_MESSAGE, ""));
		this.setTid(           (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_TID, ""));
		this.setServerInfo(    (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_SERVERINFO, ""));
		this.setMxIssueDate(   (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_MXISSUEDATE, ""));
		this.setCcCode(        (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_CCCODE, ""));
		this.setAmount(        (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_AMOUNT, ""));
		this.setMxIssueNO(     (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_MXISSUENO, ""));
		this.setPzTranNO(      (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_PZTRANNO, ""));
		this.setInfo(          (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_INFO, ""));
		this.setMxID(          (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_MXID, ""));
		this.setCcMode(        (String) hashtable.getOrDefault(ExConvConstant.PG_RESULT_HEAD_CCMODE, ""));
	}
}
