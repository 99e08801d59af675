package com.zalvara.base.conv;

import com.zalvara.base.crypto.ExFailSet;
import com.zalvara.base.crypto.ExUtil;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class ExConvUtil
{
	
    
	private static final long serialVersionUID = 8661421944517910925L;
	
	
	// Splits data into entries by entryDelimiter, then each entry into key and value by pairDelimiter
	public static Hashtable makeKeyPair(final String data,final String entryDelimiter,String pairDelimiter)
	{
		Hashtable<String,String> hash = new Hashtable<String,String>();
		StringTokenizer token = null;
		token = new StringTokenizer(data,entryDelimiter);
		StringTokenizer keyPair         = null;
		String  key = null;
		String  value = null;
		String          entry = null;
		int             intCnt = 0;
		
		while(token.hasMoreTokens())
		{
			
			entry = token.nextToken();
			keyPair = new StringTokenizer(entry,pairDelimiter);
			intCnt = keyPair.countTokens();
			
			// An entry made only of pairDelimiter characters yields no token here and throws
			// NoSuchElementException.
			key = keyPair.nextToken();
			if (intCnt < 2) value = "";
			else            value = keyPair.nextToken().trim(); //white space 제거
			
			hash.put(key,value);
		}
		return hash;
	}
	
	public static boolean isSame(String s1 , String s2)
	{
		
		// Throws NullPointerException when s1 is null. A null s2 returns false.
		if(s1.equals(s2))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	
	public static int getIntValue(final String strData)
	{
		int iData = 0;
		try
		{
			// Null or non-numeric input is logged and returns 0, which callers cannot tell apart
			// from a real "0".
			iData = Integer.parseInt(strData);
		}
		catch(NumberFormatException e)
		{
			ExUtil.print(2,ExFailSet.MSG_604[1]+", Mesasge: "+e.getMessage(),e);
			iData = 0;
		}
		
		return iData;
	}
	
	// Returns the leading 6-character size field, or null if too short
	public static String getSizeData(String value)
	{
		String strData = null;
		if(value.length()>= ExConvConstant.END_LOCATION)
		{
			// "000012hello" gives "000012".
			strData = value.substring(ExConvConstant.START_LOCATION, ExConvConstant.END_LOCATION);           
		}		   
		return strData;
	}
	
	// Returns the data following the 6-character size field, or null if too short
	public static String getData(String value)
	{
		String strData = null;
		if(value.length()>= ExConvConstant.END_LOCATION)
		{
			// "000012hello" gives "hello". Exactly 6 characters gives "".
			strData = value.substring(ExConvConstant.END_LOCATION); 
		}			  
		return strData;
	}
	
	
	public static String convertString(byte[] byteValue, String CODESET)
	{
		String value = null;
		try
		{
			// Returns null when the charset name is unsupported, so callers must check for null.
			value = new String(byteValue,CODESET);			
		}
		catch(UnsupportedEncodingException e)
		{
			ExUtil.print(2,ExFailSet.MSG_601[1]+e.getMessage(),e);
		}
        
        return value;
	}
	
	public static byte[] convertByteArray(String strValue, String CODESET)
	{
		byte[] value = null;
		try
		{
			value = strValue.getBytes(CODESET);			
		}
		catch(UnsupportedEncodingException e)
		{
			ExUtil.print(2,ExFailSet.MSG_601[1]+e.getMessage(),e);
		}
		return value;
	}
}
