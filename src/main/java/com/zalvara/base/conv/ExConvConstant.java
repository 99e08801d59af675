/*
 * Shared constants for the conversion code: key names for the header, body and tail sections of
 * outgoing and result messages, separator characters, a timestamp pattern, a default gateway
 * address and port, and a certificate file name. ExConvUtil reads START_LOCATION and END_LOCATION
 * to split a message into its leading size field and the data after it. All members are public
 * static final, so every user reads the same values.
 */
package com.zalvara.base.conv;

/**
 * Every member is a compile-time constant, so Java copies these String and int values into each
 * class that uses them; changing a value here needs those classes to be recompiled too.
 */
public class ExConvConstant 
{
	
    /**
     * Section names for an outgoing message. Result messages use separate names with the
     * "FDResult" prefix, so a lookup with one set never matches the other.
     */
    public final static String PG_FDHEADER                              = "FDHeader";
    public final static String PG_FDBODY                                = "FDBody";
    public final static String PG_FDTAIL                                = "FDTail";  
    
    /**
     * Header keys for an outgoing message. PGIP and PGPORT have fallback values in PG_DEFAULT_PGIP
     * and PG_DEFAULT_PGPORT further down.
     */
    public final static String PG_HEAD_FDVER                            = "FDVer";
    public final static String PG_HEAD_PGID                             = "PGID";
    public final static String PG_HEAD_CRYPTOVER                        = "CryptoVer";
    public final static String PG_HEAD_ALGORITHMTYPE                    = "AlgorithmType";
    public final static String PG_HEAD_TID                              = "TID";
    public final static String PG_HEAD_SESSIONKEY                       = "SessionKey";
    public final static String PG_HEAD_PGIP                             = "PGIP";
    public final static String PG_HEAD_PGPORT                           = "PGPORT";      
    
    public final static String PG_RESULT_HEADER                         = "FDResultHeader";
    public final static String PG_RESULT_BODY                           = "FDResultBody";
    public final static String PG_RESULT_TAIL                           = "FDResultTail";
    /**
     * Bounds of the leading size field, from offset 0 up to but not including 6, as
     * ExConvUtil.getSizeData and getData cut it.
     */
    public final static int    START_LOCATION                           = 0;
    public final static int    END_LOCATION                             = 6;
    
    /**
     * Result header keys. Several strings repeat in other groups (TID, MxID, CcCode, Amount,
     * CcMode, MxIssueDate), so values from different sections must be kept in separate tables to
     * avoid overwriting each other.
     */
    public final static String PG_RESULT_HEAD_SIZE                      = "SIZE";
    public final static String PG_RESULT_HEAD_REPLY_CODE                = "ReplyCode";
    public final static String PG_RESULT_HEAD_REPLY_MESSAGE             = "ReplyMessage";
    public final static String PG_RESULT_HEAD_TID                       = "TID";
    public final static String PG_RESULT_HEAD_SERVERINFO                = "ServerInfo";
    public final static String PG_RESULT_HEAD_MXISSUEDATE               = "MxIssueDate";
    public final static String PG_RESULT_HEAD_CCCODE                    = "CcCode";
    public final static String PG_RESULT_HEAD_AMOUNT                    = "Amount";
    /**
     * The header key is "MxIssueNO" while the body key is "MxIssueNo". Hashtable lookups are
     * case-sensitive, so the two are different keys.
     */
    public final static String PG_RESULT_HEAD_MXISSUENO                 = "MxIssueNO";
    public final static String PG_RESULT_HEAD_PZTRANNO                  = "PZTRANNO";
    public final static String PG_RESULT_HEAD_INFO                      = "Info";
    public final static String PG_RESULT_HEAD_MXID                      = "MxID";
    public final static String PG_RESULT_HEAD_CCMODE                    = "CcMode";
    
    
    /**
     * Result body keys for payment method, merchant, amount, card and contact fields, plus six
     * generic Temp slots.
     */
    public final static String PG_RESULT_BODY_PAYMETHOD                 = "PayMethod";
    public final static String PG_RESULT_BODY_MXID                      = "MxID";
    public final static String PG_RESULT_BODY_MXOTP                     = "MxOTP";
    public final static String PG_RESULT_BODY_MXISSUENO                 = "MxIssueNo";
    public final static String PG_RESULT_BODY_MXISSUEDATE               = "MxIssueDate";
    public final static String PG_RESULT_BODY_AMOUNT                    = "Amount";
    public final static String PG_RESULT_BODY_CURRENCY                  = "Currency";
    public final static String PG_RESULT_BODY_CCMODE                    = "CcMode";
    public final static String PG_RESULT_BODY_TXCODE                    = "TxCode";
    public final static String PG_RESULT_BODY_TMODE                     = "Tmode";
    public final static String PG_RESULT_BODY_CCPRODDESC                = "CcProdDesc";
    public final static String PG_RESULT_BODY_CCNAMEONCARD              = "CcNameOnCard";
    public final static String PG_RESULT_BODY_INSTALLMENT               = "Installment";
    public final static String PG_RESULT_BODY_CCNO                      = "CcNO";
    public final static String PG_RESULT_BODY_CCCODE                    = "CcCode";
    public final static String PG_RESULT_BODY_PIP                       = "PIP";
    public final static String PG_RESULT_BODY_PID                       = "PID";
    public final static String PG_RESULT_BODY_PHONENO                   = "PhoneNO";
    public final static String PG_RESULT_BODY_EMAIL                     = "Email";
    public final static String PG_RESULT_BODY_BILLTYPE                  = "BillType";
    public final static String PG_RESULT_BODY_POINTCODE                 = "PointCode";
    public final static String PG_RESULT_BODY_TEMP1                     = "Temp1";
    public final static String PG_RESULT_BODY_TEMP2                     = "Temp2";
    public final static String PG_RESULT_BODY_TEMP3                     = "Temp3";
    public final static String PG_RESULT_BODY_TEMP4                     = "Temp4";
    public final static String PG_RESULT_BODY_TEMP5                     = "Temp5";
    public final static String PG_RESULT_BODY_TEMP6                     = "Temp6";
    
    /**
     * Body keys for card expiry, card verification and the authentication values XID, CAVV and
     * ECI.
     */
    public final static String PG_RESULT_BODY_CCEXPDATE                 = "CcExpDate"; 
    public final static String PG_RESULT_BODY_CCVFNO                    = "CcVfNO";
    public final static String PG_RESULT_BODY_CCVFVALUE                 = "CcVfValue";
    public final static String PG_RESULT_BODY_XID                       = "XID";
    public final static String PG_RESULT_BODY_CAVV                      = "CAVV";
    public final static String PG_RESULT_BODY_ECI                       = "ECI";
    
    
   
    /**
     * Body keys that share the KVP_ prefix, so none of them collides with the plain body keys
     * above.
     */
    public final static String PG_RESULT_BODY_KVP_PGID                  = "KVP_PGID";
    public final static String PG_RESULT_BODY_KVP_NOINT                 = "KVP_NOINT";
    public final static String PG_RESULT_BODY_KVP_CARDCODE              = "KVP_CARDCODE";
    public final static String PG_RESULT_BODY_KVP_CONAME                = "KVP_CONAME";
    public final static String PG_RESULT_BODY_KVP_SESSIONKEY            = "KVP_SESSIONKEY";
    public final static String PG_RESULT_BODY_KVP_ENCDATA               = "KVP_ENCDATA";
    public final static String PG_RESULT_BODY_KVP_QUOTA                 = "KVP_QUOTA";
    public final static String PG_RESULT_BODY_KVP_CURRENCY              = "KVP_CURRENCY";
    public final static String PG_RESULT_BODY_KVP_PRICE                 = "KVP_PRICE";
       
    /**
     * Single-character separators. StringTokenizer, which ExConvUtil.makeKeyPair uses, treats
     * every delimiter character literally. Passing "^" or "|" to String.split without escaping
     * does not work, because both are regex metacharacters.
     */
    public final static String PG_SEPERATOR                             = "^";
    public final static String PG_AREA_AND_SEPERATOR                    = "&";
    public final static String PG_AREA_OR_SEPERATOR                     = "|";
    /**
     * The underscore is held as a constant like the separators above, though no use of it appears
     * here.
     */
    public final static String PG_UNDERBAR                              = "_";    
    
    /**
     * Timestamp pattern with a four-digit year, then month, day, 24-hour hour, minute and second.
     * It has no separators and always formats to 14 digits.
     */
    public final static String PG_DATEFORMAT                            = "yyyyMMddHHmmss";    
    
    /**
     * The default address and port are both Strings. Numeric use needs parsing:
     * ExConvUtil.getIntValue returns 31090 for this port, and 0 plus a logged error for a
     * non-numeric value.
     */
    public final static String PG_DEFAULT_PGIP                          = "203.0.113.10";
    public final static String PG_DEFAULT_PGPORT                        = "31090";
    
 
    /**
     * Certificate file name with no directory part, so where the file is found depends on the code
     * that opens it.
     */
    public final static String PG_PG_CERT_NAME                          = "fdpg_cert.pem";
}
