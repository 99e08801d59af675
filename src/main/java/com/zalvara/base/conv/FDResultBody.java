package com.zalvara.base.conv;

import java.util.Hashtable;

/**
 * Holds the body fields of an FD result message, including card, 3D Secure and quick-payment
 * values. Every field starts as "", so an unset field is written as an empty value.
 */
public class FDResultBody {

	private String payMethod		= "";	//付款資訊
	private String mxID				= "";	//Payment設定 MID
	private String mxOTP			= "";	//Payment設定 OTP
	private String mxIssueNo		= "";	//Payment設定 IssueNo
	private String mxIssueDate		= "";	//Payment設定 IssueDate
	private String amount			= "";	//交易金額
	private String currency			= "";	//貨幣代碼
	private String ccMode			= "";	//訂單模式
	private String txCode			= "";	//交易模式
	private String tmode			= "";	//交易方式
	private String ccProdDesc		= "";	//產品名稱
	private String ccNameOnCard 	= "";	//持卡人姓名
	private String installment		= "";	//刷卡分期期數
	private String ccNO				= "";	//信用卡卡號
	private String ccCode			= "";	//信用卡授權碼
	private String pIP				= "";	//持卡人IP
	private String pID				= "";	//支付方式代號
	private String phoneNO			= "";	//行動電話號碼
	private String email			= "";	//E-mail
	private String billType			= "";	//帳單別
	private String pointCode		= "";	//點數/兌換代號
	private String temp1			= "";	//備用欄位1
	private String temp2			= "";	//備用欄位2
	private String temp3			= "";	//備用欄位3
	private String temp4			= "";	//備用欄位4
	private String temp5			= "";	//備用欄位5
	private String temp6			= "";	//備用欄位6
	private String ccExpDate		= "";	//信用卡有效期限
	private String ccVfNO			= "";	//信用卡卡片後3碼
	private String ccVfValue		= "";	//信用卡卡片後3碼回應狀態
	private String xID				= "";	//XID
	private String cAVV				= "";	//3D Secure CAVV Data
	private String eCI				= "";	//3D Secure ECI
	private String kvpPgID			= "";	//快速付款 授權金融機構許可代碼
	private String kvpNoint			= "";	//快速付款 分期利率
	private String kvpCardCode		= "";	//快速付款 授權金融機構突破碼
	private String kvpCoName		= "";	//快速付款 授權金融機構簡易代碼
	private String kvpSessionKey	= "";	//快速付款 Session Key
	private String kvpEncData		= "";	//快速付款 Encode Data
	private String kvpQuota			= "";	//快速付款 分期期數
	private String kvpCurrency		= "";	//快速付款 貨幣代碼
	private String kvpPrice			= "";	//快速付款 每期金額

	/**
	 * 付款資訊
	 * @return payMethod
	 */
	public String getPayMethod() {
		return payMethod;
	}

	/**
	 * 付款資訊
	 * @param payMethod PayMethod
	 */
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * Payment設定 MID
	 * @return mxID
	 */
	public String getMxID() {
		return mxID;
	}

	/**
	 * Payment設定 MID
	 * @param mxID MxID
	 */
	public void setMxID(String mxID) {
		this.mxID = mxID;
	}

	/**
	 * Payment設定 OTP
	 * @return mxOTP
	 */
	public String getMxOTP() {
		return mxOTP;
	}

	/**
	 * Payment設定 OTP
	 * @param mxOTP MxOTP
	 */
	public void setMxOTP(String mxOTP) {
		this.mxOTP = mxOTP;
	}

	/**
	 * Payment設定 IssueNo
	 * @return mxIssueNo
	 */
	public String getMxIssueNo() {
		return mxIssueNo;
	}

	/**
	 * Payment設定 IssueNo
	 * @param mxIssueNo MxIssueNo
	 */
	public void setMxIssueNo(String mxIssueNo) {
		this.mxIssueNo = mxIssueNo;
	}

	/**
	 * Payment設定 IssueDate
	 * @return mxIssueDate
	 */
	public String getMxIssueDate() {
		return mxIssueDate;
	}

	/**
	 * Payment設定 IssueDate
	 * @param mxIssueDate MxIssueDate
	 */
	public void setMxIssueDate(String mxIssueDate) {
		this.mxIssueDate = mxIssueDate;
	}

	/**
	 * 交易金額
	 * @return amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * 交易金額
	 * @param amount Amount
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 貨幣代碼
	 * @return currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * 貨幣代碼
	 * @param currency Currency
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * 訂單模式
	 * @return ccMode
	 */
	public String getCcMode() {
		return ccMode;
	}

	/**
	 * 訂單模式
	 * @param ccMode CcMode
	 */
	public void setCcMode(String ccMode) {
		this.ccMode = ccMode;
	}

	/**
	 * 交易模式
	 * @return txCode
	 */
	public String getTxCode() {
		return txCode;
	}

	/**
	 * 交易模式
	 * @param txCode TxCode
	 */
	public void setTxCode(String txCode) {
		this.txCode = txCode;
	}

	/**
	 * 交易方式
	 * @return tmode
	 */
	public String getTmode() {
		return tmode;
	}

	/**
	 * 交易方式
	 * @param tmode Tmode
	 */
	public void setTmode(String tmode) {
		this.tmode = tmode;
	}

	/**
	 * 產品名稱
	 * @return ccProdDesc
	 */
	public String getCcProdDesc() {
		return ccProdDesc;
	}

	/**
	 * 產品名稱
	 * @param ccProdDesc CcProdDesc
	 */
	public void setCcProdDesc(String ccProdDesc) {
		this.ccProdDesc = ccProdDesc;
	}

	/**
	 * 持卡人姓名
	 * @return ccNameOnCard
	 */
	public String getCcNameOnCard() {
		return ccNameOnCard;
	}

	/**
	 * 持卡人姓名
	 * @param ccNameOnCard CcNameOnCard
	 */
	public void setCcNameOnCard(String ccNameOnCard) {
		this.ccNameOnCard = ccNameOnCard;
	}

	/**
	 * 刷卡分期期數
	 * @return installment
	 */
	public String getInstallment() {
		return installment;
	}

	/**
	 * 刷卡分期期數
	 * @param installment Installment
	 */
	public void setInstallment(String installment) {
		this.installment = installment;
	}

	/**
	 * 信用卡卡號
	 * @return ccNO
	 */
	public String getCcNO() {
		return ccNO;
	}

	/**
	 * 信用卡卡號
	 * @param ccNO CcNO
	 */
	public void setCcNO(String ccNO) {
		this.ccNO = ccNO;
	}

	/**
	 * 信用卡授權碼
	 * @return ccCode
	 */
	public String getCcCode() {
		return ccCode;
	}

	/**
	 * 信用卡授權碼
	 * @param ccCode CcCode
	 */
	public void setCcCode(String ccCode) {
		this.ccCode = ccCode;
	}

	/**
	 * 持卡人IP
	 * @return pIP
	 */
	public String getPIP() {
		return pIP;
	}

	/**
	 * 持卡人IP
	 * @param ip PIP
	 */
	public void setPIP(String ip) {
		pIP = ip;
	}

	/**
	 * 支付方式代號
	 * @return pID
	 */
	public String getPID() {
		return pID;
	}

	/**
	 * 支付方式代號
	 * @param id PID
	 */
	public void setPID(String id) {
		pID = id;
	}

	/**
	 * 行動電話號碼
	 * @return phoneNO
	 */
	public String getPhoneNO() {
		return phoneNO;
	}

	/**
	 * 行動電話號碼
	 * @param phoneNO PhoneNO
	 */
	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}

	/**
	 * E-mail
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * E-mail
	 * @param email Email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 帳單別
	 * @return billType
	 */
	public String getBillType() {
		return billType;
	}

	/**
	 * 帳單別
	 * @param billType BillType
	 */
	public void setBillType(String billType) {
		this.billType = billType;
	}

	/**
	 * 點數/兌換代號
	 * @return pointCode
	 */
	public String getPointCode() {
		return pointCode;
	}

	/**
	 * 點數/兌換代號
	 * @param pointCode PointCode
	 */
	public void setPointCode(String pointCode) {
		this.pointCode = pointCode;
	}

	/**
	 * 備用欄位1
	 * @return temp1
	 */
	public String getTemp1() {
		return temp1;
	}

	/**
	 * 備用欄位1
	 * @param temp Temp1
	 */
	public void setTemp1(String temp) {
		temp1 = temp;
	}

	/**
	 * 備用欄位2
	 * @return temp2
	 */
	public String getTemp2() {
		return temp2;
	}

	/**
	 * 備用欄位2
	 * @param temp Temp2
	 */
	public void setTemp2(String temp) {
		temp2 = temp;
	}

	/**
	 * 備用欄位3
	 * @return temp3
	 */
	public String getTemp3() {
		return temp3;
	}

	/**
	 * 備用欄位3
	 * @param temp Temp3
	 */
	public void setTemp3(String temp) {
		temp3 = temp;
	}

	/**
	 * 備用欄位4
	 * @return temp4
	 */
	public String getTemp4() {
		return temp4;
	}

	/**
	 * 備用欄位4
	 * @param temp Temp4
	 */
	public void setTemp4(String temp) {
		temp4 = temp;
	}

	/**
	 * 備用欄位5
	 * @return temp5
	 */
	public String getTemp5() {
		return temp5;
	}

	/**
	 * 備用欄位5
	 * @param temp Temp5
	 */
	public void setTemp5(String temp) {
		temp5 = temp;
	}

	/**
	 * 備用欄位6
	 * @return temp6
	 */
	public String getTemp6() {
		return temp6;
	}

	/**
	 * 備用欄位6
	 * @param temp Temp6
	 */
	public void setTemp6(String temp) {
		temp6 = temp;
	}

	/**
	 * 信用卡有效期限
	 * @return ccExpDate
	 */
	public String getCcExpDate() {
		return ccExpDate;
	}

	/**
	 * 信用卡有效期限
	 * @param ccExpDate CcExpDate
	 */
	public void setCcExpDate(String ccExpDate) {
		this.ccExpDate = ccExpDate;
	}

	/**
	 * 信用卡卡片後3碼
	 * @return ccVfNO
	 */
	public String getCcVfNO() {
		return ccVfNO;
	}

	/**
	 * 信用卡卡片後3碼
	 * @param ccVfNO CcVfNO
	 */
	public void setCcVfNO(String ccVfNO) {
		this.ccVfNO = ccVfNO;
	}

	/**
	 * 信用卡卡片後3碼回應狀態
	 * @return ccVfValue
	 */
	public String getCcVfValue() {
		return ccVfValue;
	}

	/**
	 * 信用卡卡片後3碼回應狀態
	 * @param ccVfValue CcVfValue
	 */
	public void setCcVfValue(String ccVfValue) {
		this.ccVfValue = ccVfValue;
	}

	/**
	 * XID
	 * @return xID
	 */
	public String getXID() {
		return xID;
	}

	/**
	 * XID
	 * @param id XID
	 */
	public void setXID(String id) {
		xID = id;
	}

	/**
	 * 3D Secure CAVV Data
	 * @return cAVV
	 */
	public String getCAVV() {
		return cAVV;
	}

	/**
	 * 3D Secure CAVV Data
	 * @param data CAVV
	 */
	public void setCAVV(String data) {
		cAVV = data;
	}

	/**
	 * 3D Secure ECI
	 * @return eCI
	 */
	public String getECI() {
		return eCI;
	}

	/**
	 * 3D Secure ECI
	 * @param eci ECI
	 */
	public void setECI(String eci) {
		eCI = eci;
	}

	/**
	 * 快速付款 授權金融機構許可代碼
	 * @return kvpPgID
	 */
	public String getKvpPgID() {
		return kvpPgID;
	}

	/**
	 * 快速付款 授權金融機構許可代碼
	 * @param id KVP_PGID
	 */
	public void setKvpPgID(String id) {
		kvpPgID = id;
	}

	/**
	 * 快速付款 分期利率
	 * @return kvpNoint
	 */
	public String getKvpNoint() {
		return kvpNoint;
	}

	/**
	 * 快速付款 分期利率
	 * @param ni KVP_NOINT
	 */
	public void setKvpNoint(String ni) {
		kvpNoint = ni;
	}

	/**
	 * 快速付款 授權金融機構突破碼
	 * @return kvpCardCode
	 */
	public String getKvpCardCode() {
		return kvpCardCode;
	}

	/**
	 * 快速付款 授權金融機構突破碼
	 * @param cc KVP_CARDCODE
	 */
	public void setKvpCardCode(String cc) {
		kvpCardCode = cc;
	}

	/**
	 * 快速付款 授權金融機構簡易代碼
	 * @return kvpCoName
	 */
	public String getKvpCoName() {
		return kvpCoName;
	}

	/**
	 * 快速付款 授權金融機構簡易代碼
	 * @param cn KVP_CONAME
	 */
	public void setKvpCoName(String cn) {
		kvpCoName = cn;
	}

	/**
	 * 快速付款 Session Key
	 * @return kvpSessionKey
	 */
	public String getKvpSessionKey() {
		return kvpSessionKey;
	}

	/**
	 * 快速付款 Session Key
	 * @param sk KVP_SESSIONKEY
	 */
	public void setKvpSessionKey(String sk) {
		kvpSessionKey = sk;
	}

	/**
	 * 快速付款 Encode Data
	 * @return kvpEncData
	 */
	public String getKvpEncData() {
		return kvpEncData;
	}

	/**
	 * 快速付款 Encode Data
	 * @param ed KVP_ENCDATA
	 */
	public void setKvpEncData(String ed) {
		kvpEncData = ed;
	}

	/**
	 * 快速付款 分期期數
	 * @return kvpQuota
	 */
	public String getKvpQuota() {
		return kvpQuota;
	}

	/**
	 * 快速付款 分期期數
	 * @param q KVP_QUOTA
	 */
	public void setKvpQuota(String q) {
		kvpQuota = q;
	}

	/**
	 * 快速付款 貨幣代碼
	 * @return kvpCurrency
	 */
	public String getKvpCurrency() {
		return kvpCurrency;
	}

	/**
	 * 快速付款 貨幣代碼
	 * @param c KVP_CURRENCY
	 */
	public void setKvpCurrency(String c) {
		kvpCurrency = c;
	}

	/**
	 * 快速付款 每期金額
	 * @return kvpPrice
	 */
	public String getKvpPrice() {
		return kvpPrice;
	}

	/**
	 * 快速付款 每期金額
	 * @param p KVP_PRICE
	 */
	public void setKvpPrice(String p) {
		kvpPrice = p;
	}

	/**
	 * 將FDResultBody類別內容輸出成FD訊息格式。
	 * @return FDResultBody內容
	 */
	public String toString() {
		return new StringBuffer(	"PayMethod").append(      "^").append(this.getPayMethod()).append(      "|").append(
									"MxID").append(           "^").append(this.getMxID()).append(           "|").append(
									"MxOTP").append(          "^").append(this.getMxOTP()).append(          "|").append(
									"MxIssueNo").append(      "^").append(this.getMxIssueNo()).append(      "|").append(
									"MxIssueDate").append(    "^").append(this.getMxIssueDate()).append(    "|").append(
									"Amount").append(         "^").append(this.getAmount()).append(         "|").append(
									"Currency").append(       "^").append(this.getCurrency()).append(       "|").append(
									"CcMode").append(         "^").append(this.getCcMode()).append(         "|").append(
									"TxCode").append(         "^").append(this.getTxCode()).append(         "|").append(
									"Tmode").append(          "^").append(this.getTmode()).append(          "|").append(
									"CcProdDesc").append(     "^").append(this.getCcProdDesc()).append(     "|").append(
									"CcNameOnCard").append(   "^").append(this.getCcNameOnCard()).append(   "|").append(
									"Installment").append(    "^").append(this.getInstallment()).append(    "|").append(
									"CcNO").append(           "^").append(this.getCcNO()).append(           "|").append(
									"CcCode").append(         "^").append(this.getCcCode()).append(         "|").append(
									"PIP").append(            "^").append(this.getPIP()).append(            "|").append(
									"PID").append(            "^").append(this.getPID()).append(            "|").append(
									"PhoneNO").append(        "^").append(this.getPhoneNO()).append(        "|").append(
									"Email").append(          "^").append(this.getEmail()).append(          "|").append(
									"BillType").append(       "^").append(this.getBillType()).append(       "|").append(
									"PointCode").append(      "^").append(this.getPointCode()).append(      "|").append(
									"Temp1").append(          "^").append(this.getTemp1()).append(          "|").append(
									"Temp2").append(          "^").append(this.getTemp2()).append(          "|").append(
									"Temp3").append(          "^").append(this.getTemp3()).append(          "|").append(
									"Temp4").append(          "^").append(this.getTemp4()).append(          "|").append(
									"Temp5").append(          "^").append(this.getTemp5()).append(          "|").append(
									"Temp6").append(          "^").append(this.getTemp6()).append(          "|").append(
									"CcExpDate").append(      "^").append(this.getCcExpDate()).append(      "|").append(
									"CcVfNO").append(         "^").append(this.getCcVfNO()).append(         "|").append(
									"CcVfValue").append(      "^").append(this.getCcVfValue()).append(      "|").append(
									"XID").append(            "^").append(this.getXID()).append(            "|").append(
									"CAVV").append(           "^").append(this.getCAVV()).append(           "|").append(
									"ECI").append(            "^").append(this.getECI()).append(            "|").append(
									"KVP_PGID").append(       "^").append(this.getKvpPgID()).append(        "|").append(
									"KVP_NOINT").append(      "^").append(this.getKvpNoint()).append(       "|").append(
									"KVP_CARDCODE").append(   "^").append(this.getKvpCardCode()).append(    "|").append(
									"KVP_CONAME").append(     "^").append(this.getKvpCoName()).append(      "|").append(
									"KVP_SESSIONKEY").append( "^").append(this.getKvpSessionKey()).append(  "|").append(
									"KVP_ENCDATA").append(    "^").append(this.getKvpEncData()).append(     "|").append(
									"KVP_QUOTA").append(      "^").append(this.getKvpQuota()).append(       "|").append(
									"KVP_CURRENCY").append(   "^").append(this.getKvpCurrency()).append(    "|").append(
									"KVP_PRICE").append(      "^").append(this.getKvpPrice()).toString();
	}

	/**
	 * 將解析後Message內容傳入FDResultBody類別中。
	 * @param hashtable 解析後的Message內容
	 */
	public void makeResultMessage(Hashtable hashtable) {
		this.setPayMethod(      (String) hashtable.getOrDefault("PayMethod", ""));
		this.setMxID(           (String) hashtable.getOrDefault("MxID", ""));
		this.setMxOTP(          (String) hashtable.getOrDefault("MxOTP", ""));
		this.setMxIssueNo(      (String) hashtable.getOrDefault("MxIssueNo", ""));
		this.setMxIssueDate(    (String) hashtable.getOrDefault("MxIssueDate", ""));
		this.setAmount(         (String) hashtable.getOrDefault("Amount", ""));
		this.setCurrency(       (String) hashtable.getOrDefault("Currency", ""));
		this.setCcMode(         (String) hashtable.getOrDefault("CcMode", ""));
		this.setTxCode(         (String) hashtable.getOrDefault("TxCode", ""));
		this.setTmode(          (String) hashtable.getOrDefault("Tmode", ""));
		this.setCcProdDesc(     (String) hashtable.getOrDefault("CcProdDesc", ""));
		this.setCcNameOnCard(   (String) hashtable.getOrDefault("CcNameOnCard", ""));
		this.setInstallment(    (String) hashtable.getOrDefault("Installment", ""));
		this.setCcNO(           (String) hashtable.getOrDefault("CcNO", ""));
		this.setCcCode(         (String) hashtable.getOrDefault("CcCode", ""));
		this.setPIP(            (String) hashtable.getOrDefault("PIP", ""));
		this.setPID(            (String) hashtable.getOrDefault("PID", ""));
		this.setPhoneNO(        (String) hashtable.getOrDefault("PhoneNO", ""));
		this.setEmail(          (String) hashtable.getOrDefault("Email", ""));
		this.setBillType(       (String) hashtable.getOrDefault("BillType", ""));
		this.setPointCode(      (String) hashtable.getOrDefault("PointCode", ""));
		this.setTemp1(          (String) hashtable.getOrDefault("Temp1", ""));
		this.setTemp2(          (String) hashtable.getOrDefault("Temp2", ""));
		this.setTemp3(          (String) hashtable.getOrDefault("Temp3", ""));
		this.setTemp4(          (String) hashtable.getOrDefault("Temp4", ""));
		this.setTemp5(          (String) hashtable.getOrDefault("Temp5", ""));
		this.setTemp6(          (String) hashtable.getOrDefault("Temp6", ""));
		this.setCcExpDate(      (String) hashtable.getOrDefault("CcExpDate", ""));
		this.setCcVfNO(         (String) hashtable.getOrDefault("CcVfNO", ""));
		this.setCcVfValue(      (String) hashtable.getOrDefault("CcVfValue", ""));
		this.setXID(            (String) hashtable.getOrDefault("XID", ""));
		this.setCAVV(           (String) hashtable.getOrDefault("CAVV", ""));
		this.setECI(            (String) hashtable.getOrDefault("ECI", ""));
		this.setKvpPgID(        (String) hashtable.getOrDefault("KVP_PGID", ""));
		this.setKvpNoint(       (String) hashtable.getOrDefault("KVP_NOINT", ""));
		this.setKvpCardCode(    (String) hashtable.getOrDefault("KVP_CARDCODE", ""));
		this.setKvpCoName(      (String) hashtable.getOrDefault("KVP_CONAME", ""));
		this.setKvpSessionKey(  (String) hashtable.getOrDefault("KVP_SESSIONKEY", ""));
		this.setKvpEncData(     (String) hashtable.getOrDefault("KVP_ENCDATA", ""));
		this.setKvpQuota(       (String) hashtable.getOrDefault("KVP_QUOTA", ""));
		this.setKvpCurrency(    (String) hashtable.getOrDefault("KVP_CURRENCY", ""));
		this.setKvpPrice(       (String) hashtable.getOrDefault("KVP_PRICE", ""));
	}
}
