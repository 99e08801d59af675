package com.zalvara.base.crypto;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * 
 * <Pre>
 * 
 * extrus의 구현체들이 공통으로 사용하는 유틸적인 메소드를 정의한다.
 * 
 */
public class ExUtil {
	
	/**
	 * This field has no effect on serialization because the class does not implement Serializable.
	 */
	private static final long serialVersionUID = 8661421997517910925L;	
	
	//***************************************************
	// byte array 로의 변환 및 반환 메소드
	//***************************************************
	
	/**
	 * byte value 문자열로 변환하는 메소드
	 * @param arrBytes
	 * @return String
	 */
	public static String convertString(byte[] arrBytes) {
		// The method returns null when the charset is unsupported, so callers must handle a null
		// result.
		String strValue = null;
		try {
			// EUC-KR is fixed here and must match convertByteArray for a round trip to reproduce
			// the text.
			strValue = new String(arrBytes, "EUC-KR");
		} catch (UnsupportedEncodingException e) {
			// Type 2 selects TYPE_STRING[2]; the exception message is appended directly after the
			// MSG_601 text.
			print(2, ExFailSet.MSG_601[1] + e.getMessage(), e);
		} 
		return strValue;
	}	
	
	/**
	 * 문자열 byte array로 변환하는 메소드
	 * @param string
	 * @return byte[]
	 */
	public static byte[] convertByteArray(String string) {
		byte[] arrValue = null;
		try {
			// A null string throws NullPointerException, which this catch does not handle.
			arrValue = string.getBytes("EUC-KR");
		} catch (UnsupportedEncodingException e) {
			print(2, ExFailSet.MSG_601[1] + e.getMessage(), e);
		} 
		return arrValue;
	}		
	
	//***************************************************
	// 결과 출력 메소드
	//***************************************************
	
	/**
	 * 
	 * 문자출력 메소드
	 * 
	 * @param type
	 * @param message
	 * @param e
	 */
	public static void print(int type, String message, Throwable e) {
	    // Output goes to standard out, with any stack trace following on standard error.
	    System.out.println("TYPE("+ExUtil.getTypeString(type)+"): "+message);
	    if (e != null) e.printStackTrace();
	}

	/**
	 * 출력 타입 문자열을 반환한다. 범위를 벗어난 타입은 마지막 항목으로 처리한다.
	 * @param type
	 * @return String
	 */
	public static String getTypeString(int type) {
	    switch (type) {
	        case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4:   
            	
            	// Cases 0 to 4 index the array directly, so TYPE_STRING needs at least five
            	// entries.
            	return ExConstant.TYPE_STRING[type];
            	
            default:
            		
            	// Any other value, including a negative one, maps to the last entry.
            	return ExConstant.TYPE_STRING[ExConstant.TYPE_STRING.length-1];
	    }
	}
	
	//***************************************************
	// 프로퍼티즈 파일 로드 메소드
	//***************************************************	

	/**
	 * <pre>
	 * 
	 * 프로퍼티즈 파일을 로딩해서 프로퍼티즈 객체로 반환하는 메소드
	 * 
	 * @param propFilePath : 로딩할 Properties 파일 위치 
	 */
	public static Properties getProperties(String propFilePath) {
		
		Properties prop = new Properties();
		FileInputStream fis = null;
        
		try {
			
	        // A missing or unreadable file is swallowed, so the caller gets an empty or partially
	        // loaded Properties object, never null.
	        fis = new FileInputStream(propFilePath);
	        prop.load(new BufferedInputStream(fis));
	        
		} catch (Exception e) {
				
		} finally {
			try {
				// Closing fis also releases the BufferedInputStream wrapped around it.
				if(fis != null) fis.close();
			} catch (Exception e) {
				
			}
		}
		
		return prop;
	}
}
