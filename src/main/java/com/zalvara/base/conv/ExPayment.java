/*
 * Builds encrypted payment request messages and exchanges them with a settlement gateway over a
 * plain TCP socket. Building a message generates a fresh 16-byte session key, RSA-encrypts it with
 * the gateway's public key from a PEM certificate into the header, AES-encrypts the body with it,
 * and puts the hex MD5 digest of the plaintext body in the tail. sendMessage writes the message,
 * reads until the peer closes, and passes the reply to parseResultMessage. That method checks the
 * announced size, decrypts the reply body with the same instance's session key and verifies its
 * digest. The session key, the cached AES key spec and the loaded public key are instance state,
 * so a reply must be parsed by the instance that built its request.
 */
package com.zalvara.base.conv;

import com.zalvara.base.crypto.ExCipherException;
import com.zalvara.base.crypto.ExConstant;
import com.zalvara.base.crypto.ExFailSet;
import com.zalvara.base.crypto.ExUtil;
import com.zalvara.jce.provider.ExecureProvider;
import com.zalvara.openssl.PEMReader;
import com.zalvara.util.encoders.Base64;
import com.zalvara.util.encoders.Hex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ExPayment {

	static {
		// Every cipher and digest lookup below names the provider "ExecureCrypto", so it must be
		// registered before first use; the check leaves an already registered provider in place.
		if (Security.getProvider("ExecureCrypto") == null) {
            Security.addProvider(new ExecureProvider());
        }
		System.out.println("Provider Load!");
	}
	
	/**
	 * Set only by initialize; while true, loadPGPublicKey ignores its file argument and returns
	 * the cached pgPublicKey.
	 */
	private boolean bLoadPGPubKey = false;
	/**
	 * Last message built by getFDMessage; makeFDMessage does not store its result here.
	 */
	private FDMessage message = null;

	/**
	 * Shallow copy of the table returned by the last successful sendMessage; a failed send leaves
	 * the previous value in place.
	 */
	private Hashtable resultMessage = null;	
	
	/**
	 * Gateway public key, cached by initialize or by the first getFDMessage call.
	 */
	private PublicKey pgPublicKey = null;
	
	// default session key, replaced by generateRandomKey() or setRandomKey()
	private byte[] mySessionKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	
	/**
	 * AES key spec built lazily from mySessionKey. It is reset to null whenever the key bytes
	 * change, so the next encrypt or decrypt rebuilds it.
	 */
	private SecretKey mySeedKey = null;
	
	/**
	 * Supplies the session key bytes and the randomness for RSA padding.
	 */
	SecureRandom random = new SecureRandom();
	/**
	 * Supplies the 0 to 9999 suffix of transaction ids.
	 */
	Random randInt = new Random();
	SimpleDateFormat sdf = new SimpleDateFormat(ExConvConstant.PG_DATEFORMAT);
	
	
	/**
	 * The key is loaded before the flag is set, because loadPGPublicKey returns the cached field
	 * while the flag is true; reversing the two lines would leave pgPublicKey null. Once the flag
	 * is set, later calls never reread a file, even one with a different name.
	 */
	public void initialize(String pgPublicKeyFileNm) throws Exception {
		pgPublicKey = loadPGPublicKey(new File(pgPublicKeyFileNm));
		bLoadPGPubKey = true;
	
	}
	
	public FDMessage getMessage() {
		return message;
	}

	public void setMessage(FDMessage message) {
		this.message = message;
	}

	/**
	 * Serializes the message passed in, not the message field.
	 */
	public String getSendFullMessage(FDMessage message) {
		return message.getFullMessage();
	}
	
	public Hashtable getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(Hashtable resultMessage) {
		this.resultMessage = resultMessage;
	}

	/**
	 * Builds a request from a header string and a plaintext body, and also stores it as the
	 * message field.
	 */
	public FDMessage getFDMessage(String pgPublicKeyFileNm,
			                      String headerData,
									  String bodyData,
									  String tailData) throws Exception{
		FDHeader header = null;
		FDBody  body = null;
		FDMessage message = null;
		FDTail tail = null;
 
		message = new FDMessage();
		header = new FDHeader();
		body = new FDBody();
		tail = new FDTail();
		
		Hashtable hvHeaderData= null;
		Hashtable hvBodyData= new Hashtable(1); 
		Hashtable hvTailData = new Hashtable(1);
		hvBodyData.put("FDTail", bodyData);
		hvTailData.put("FDTail", tailData);

		// The PGID entry of this table is required: makeTid builds a StringBuffer from it, so a
		// missing entry gives a NullPointerException.
		hvHeaderData = ExConvUtil.makeKeyPair(headerData, "&", "^");		

		header.makeResultMessage(hvHeaderData);
		// This sets the body's text from an "FDBody" entry, which hvBodyData does not hold, so the
		// text stays null until setEncryptBody fills it below.
		body.makeResultMessage(hvBodyData);
		tail.makeResultMessage(hvTailData);

		// Only the first call reads the file; later calls reuse the cached key even when given a
		// different file name.
		if (pgPublicKey == null) {
			pgPublicKey = this.loadPGPublicKey(new File(pgPublicKeyFileNm));
		}
			
		
		// This must run before encryptMessage, because it replaces the session key and clears the
		// cached AES spec; the body below and the later reply decryption both use this key. Base64
		// decoding reverses generateRandomKey's encoding, giving the raw 16 bytes to RSA-encrypt.
		byte[] keyData = Base64.decode(this.generateRandomKey());
		
		header.setTid(this.makeTid((String)hvHeaderData.get("PGID"), "MxID"));
		header.setSessionKey(ExUtil.convertString(this.encryptPublicKey(pgPublicKey, keyData)));
		body.setEncryptBody(this.encryptMessage(bodyData));
		// The digest covers the plaintext body, not its ciphertext.
		tail.setTail(this.hashMessage(bodyData));
		
		message.setHeader(header);
		message.setBody(body);
		message.setTail(tail);
		
		this.setMessage(message);
		
		System.out.println("FDMessage Base (not size): " + message.toString());
		
		return message;
	}

	/**
	 * Sends the message as one line followed by an empty line, both encoded as EUC-KR. It then
	 * reads until the peer closes the connection and parses the joined reply. Failures are logged
	 * and rethrown as ExCipherException with an ExFailSet code chosen by exception type.
	 */
	public Hashtable sendMessage(String settleGW_IP, int settleGW_PORT, FDMessage sendMessage) throws ExCipherException {
		Hashtable rlt = new Hashtable();
		
		Socket client = null;
		PrintWriter writer = null;
		BufferedReader reader = null;
		
		try {
			String sendFullMessage = this.getSendFullMessage(sendMessage);
			
			client = new Socket(settleGW_IP, settleGW_PORT);
			
			// Each blocking read waits at most 300 seconds; a timeout surfaces as an IOException
			// and is reported under MSG_702.
			client.setSoTimeout(300 * 1000);
			client.setSoLinger(true, 60 * 1000);
			
			System.out.println("Connection Success, " + settleGW_IP + ":" + settleGW_PORT + "");
			System.out.println("SEND-MESSAGE : " + sendFullMessage);
			
			writer = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), "EUC-KR"));

			reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "EUC-KR"));
			
			writer.println(sendFullMessage);
			writer.println();
			writer.flush();
			
			String line = null;
			StringBuffer sb = new StringBuffer();

			// read until the remote side closes the connection
			while((line=reader.readLine())!= null){								
				// readLine strips line terminators, so a multi-line reply is joined with no
				// separator before its size is checked.
				sb.append(line);		
			}								
			
			String receiveFullMessage = sb.toString();
			System.out.println("RECEIVE MESSAGE : " + receiveFullMessage);
			
			
			rlt = parseResultMessage(receiveFullMessage);

			System.out.println("Generate to parse Match-Table - Success!!! - " + rlt.keySet());
			
			
		} catch (UnknownHostException e) {
			ExUtil.print(1, ExFailSet.MSG_701[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_701[0], ExFailSet.MSG_701[1], e);
		} catch (IOException e) {
			ExUtil.print(1, ExFailSet.MSG_702[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_702[0], ExFailSet.MSG_702[1], e);
		} catch (Exception e) {
			ExUtil.print(1, ExFailSet.MSG_400[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_400[0], ExFailSet.MSG_400[1], e);
		} finally {
			// Close failures are swallowed so they cannot replace the result or an exception
			// already being thrown.
			if (writer != null) {
			    try {
			    	writer.close();
			    } catch (Exception e) {
			    }			
			}
			
			if (reader != null) {
			    try {
			    	reader.close();
			    } catch (Exception e) {
			    }			
			}

			if (client != null && client.isConnected()) {
			    try {
			    	client.close();
			    } catch (Exception e) {
			    }			
			}
		}

		// Reached only after a successful exchange. The clone is shallow, so adding or removing
		// keys in the returned table does not alter this field.
		resultMessage = (Hashtable) rlt.clone();
		
		return rlt;
	}
	
	/**
	 * Concatenates pgid, "_", txType, the current time in PG_DATEFORMAT and an unpadded random
	 * number from 0 to 9999. For example, pgid "PG1", txType "MxID", a formatted time T and a draw
	 * of 7 give "PG1_MxID" + T + "7", so the suffix is one to four digits long. A null pgid throws
	 * NullPointerException from the StringBuffer constructor.
	 */
	public String makeTid(String pgid, String txType){

		StringBuffer sb = new StringBuffer(pgid);
		
		// SimpleDateFormat.format accepts the boxed long as milliseconds since the epoch.
		sb.append("_").append(txType).append(sdf.format(System.currentTimeMillis())).append(randInt.nextInt(10000));
		
		return sb.toString();
	}	

	/**
	 * Reads the first PEM object in the file as an X.509 certificate and returns its public key
	 * without storing it in pgPublicKey; callers cache it themselves. Once initialize has run, it
	 * returns the cached key and never opens the file.
	 */
	public PublicKey loadPGPublicKey(File pgPublicKeyFile) throws ExCipherException{
		PEMReader  pemRead;
		X509Certificate pgCert;
		PublicKey pgPubKey;	
		
		pemRead = null;
		pgCert = null;
		pgPubKey = pgPublicKey;
		
		if (!bLoadPGPubKey)
		{
			try {
				pemRead = new PEMReader(new FileReader(pgPublicKeyFile));
				// A PEM object that is not a certificate fails this cast with an unchecked
				// ClassCastException, which the catch clauses below do not translate.
				pgCert = (X509Certificate)pemRead.readObject();
				pgPubKey = pgCert.getPublicKey();	
				
			} catch (FileNotFoundException e) {
				ExUtil.print(1, ExFailSet.MSG_602[1] + ", Mesasge: " + e.getMessage(), e);
				throw new ExCipherException(ExFailSet.MSG_602[0], ExFailSet.MSG_602[1], e);			
			} catch (IOException e){
				ExUtil.print(1, ExFailSet.MSG_603[1] + ", Mesasge: " + e.getMessage(), e);
				throw new ExCipherException(ExFailSet.MSG_603[0], ExFailSet.MSG_603[1], e);						
			} finally {
				// Close errors are ignored so they do not mask an ExCipherException already
				// thrown.
				if (pemRead != null) {
				    try {
				    	pemRead.close();
				    } catch (Exception e) {
				    }
				}
			}
		}
		
		return pgPubKey;
	}
	/**
	 * RSA-encrypts the bytes with PKCS#1 v1.5 padding and returns the ciphertext Base64-encoded as
	 * bytes. The input may be at most the modulus length minus 11 bytes; anything longer raises
	 * IllegalBlockSizeException, reported as MSG_407. With a 2048-bit key, the ciphertext is 256
	 * bytes, encoded as 344 Base64 characters.
	 */
	public byte[] encryptPublicKey(PublicKey publicKey, byte[] sourceData) throws ExCipherException {

		byte[] encryptReturn;
		Cipher cipher;
			
		encryptReturn = null;
		cipher = null;
		
		try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "ExecureCrypto");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey, random);

            // update only buffers the input and doFinal encrypts it as one block, giving the same
            // result as doFinal(sourceData).
            cipher.update(sourceData);
			encryptReturn = Base64.encode(cipher.doFinal());
			
		} catch (NoSuchAlgorithmException e) {
			ExUtil.print(1, ExFailSet.MSG_401[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_401[0], ExFailSet.MSG_401[1], e);
		} catch (NoSuchProviderException e) {
			ExUtil.print(1, ExFailSet.MSG_402[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_402[0], ExFailSet.MSG_402[1], e);
		} catch (InvalidKeyException e) {
			ExUtil.print(1, ExFailSet.MSG_404[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_404[0], ExFailSet.MSG_404[1], e);
		} catch (IllegalBlockSizeException e) {
			ExUtil.print(1, ExFailSet.MSG_407[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_407[0], ExFailSet.MSG_407[1], e);
		} catch (BadPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_408[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_408[0], ExFailSet.MSG_408[1], e);
		} catch (NoSuchPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_403[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_403[0], ExFailSet.MSG_403[1], e);
		}
	
		return encryptReturn;	
	}
	
	/**
	 * Reverses encryptPublicKey: Base64-decodes the text and RSA-decrypts it with the private key.
	 * A wrong key or corrupted data normally fails the padding check and is reported as MSG_408.
	 */
	public byte[] decryptPrivateKey(PrivateKey privateKey, String encryptedSessionKey) throws ExCipherException {
		byte[] decryptReturn;
		byte[] privateKeyTargetData;
		Cipher cipher;

		decryptReturn = null;
		privateKeyTargetData = null;
		cipher = null;
		
		try {
			privateKeyTargetData = Base64.decode(encryptedSessionKey);
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "ExecureCrypto");
			
			cipher.init(Cipher.DECRYPT_MODE, privateKey);			

			decryptReturn = cipher.doFinal(privateKeyTargetData);
			
		} catch (NoSuchAlgorithmException e) {
			ExUtil.print(1, ExFailSet.MSG_401[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_401[0], ExFailSet.MSG_401[1], e);
		} catch (NoSuchProviderException e) {
			ExUtil.print(1, ExFailSet.MSG_402[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_402[0], ExFailSet.MSG_402[1], e);
		} catch (InvalidKeyException e) {
			ExUtil.print(1, ExFailSet.MSG_404[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_404[0], ExFailSet.MSG_404[1], e);
		} catch (IllegalBlockSizeException e) {
			ExUtil.print(1, ExFailSet.MSG_407[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_407[0], ExFailSet.MSG_407[1], e);
		} catch (BadPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_408[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_408[0], ExFailSet.MSG_408[1], e);
		} catch (NoSuchPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_403[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_403[0], ExFailSet.MSG_403[1], e);
		} 
		
		return decryptReturn;
	}	
	
	/**
	 * Creates a 16-byte AES-128 session key, makes it the instance key, and returns it
	 * Base64-encoded as 24 characters.
	 */
	public byte[] generateRandomKey()
	{
		byte[] sRand = null;
		
		sRand = random.generateSeed(16);
		
		random.nextBytes(sRand);

		// negative bytes are folded to their absolute value
		for(int i = 0 ; i < sRand.length ; i++)
		{
			// For example, -5 becomes 5, while -128 stays -128, because Math.abs gives 128 and the
			// byte cast wraps it back.
			sRand[i] = sRand[i] < 0 ? (byte)Math.abs(sRand[i]) : sRand[i];
		}
		
		this.mySessionKey = sRand;
		// Clearing the cached spec forces encryptMessage and decryptMessage to rebuild it from the
		// new bytes.
		this.mySeedKey = null;
		
		return Base64.encode(sRand);
	}	
	
	/**
	 * The array is kept as given. Its length must be 16, 24 or 32 bytes, or the next AES init
	 * fails with InvalidKeyException, reported as MSG_404.
	 */
	public void setRandomKey(byte[] randomKey)
	{
		this.mySessionKey = randomKey;
		this.mySeedKey = null;
	}
	
	public String encryptMessage(String msg) throws ExCipherException
	{
        // This is built outside any try, so a null or empty key array throws
        // IllegalArgumentException from SecretKeySpec directly instead of an ExCipherException.
        if(mySeedKey == null)
        	mySeedKey = new SecretKeySpec(mySessionKey, "AES");
		
		return this.encryptMessage(mySeedKey, msg);
	}
	/**
	 * Encrypts the converted message bytes with AES/CBC/PKCS5Padding under the fixed IV from
	 * ExConstant, then Base64-encodes the result. Padding always adds 1 to 16 bytes: a 20-byte
	 * message gives 32 bytes (44 Base64 characters), and a 16-byte message also gives 32 bytes.
	 * Decryption must use the same key and IV.
	 */
	public String encryptMessage(SecretKey aesKey, String msg) throws ExCipherException {
		Cipher cipher = null;
		String strReturnData = "";
		byte[] message = null;
		
		try {
			message = ExUtil.convertByteArray(msg); 
			
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "ExecureCrypto");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(ExConstant.IV_DATA));
			
			strReturnData = ExUtil.convertString(Base64.encode(cipher.doFinal(message)));
			
		} catch (NoSuchAlgorithmException e) {
			ExUtil.print(1, ExFailSet.MSG_401[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_401[0], ExFailSet.MSG_401[1], e);
		} catch (NoSuchProviderException e) {
			ExUtil.print(1, ExFailSet.MSG_402[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_402[0], ExFailSet.MSG_402[1], e);
		} catch (NoSuchPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_403[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_403[0], ExFailSet.MSG_403[1], e);
		} catch (InvalidKeyException e) {
			ExUtil.print(1, ExFailSet.MSG_404[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_404[0], ExFailSet.MSG_404[1], e);
		} catch (InvalidAlgorithmParameterException e) {
			ExUtil.print(1, ExFailSet.MSG_405[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_405[0], ExFailSet.MSG_405[1], e);
		} catch (IllegalBlockSizeException e) {
			ExUtil.print(1, ExFailSet.MSG_407[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_407[0], ExFailSet.MSG_407[1], e);
		} catch (BadPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_408[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_408[0], ExFailSet.MSG_408[1], e);
		} catch (Exception e) {
			ExUtil.print(1, ExFailSet.MSG_400[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_400[0], ExFailSet.MSG_400[1], e);
		} 
		return strReturnData;
	}

	/**
	 * Uses the same lazily built key as encryptMessage, so a reply can only be read while its
	 * request's session key is still in place.
	 */
	public String decryptMessage(String msg) throws ExCipherException	{
        if(mySeedKey == null)
        	mySeedKey = new SecretKeySpec(mySessionKey, "AES");
		
		return this.decryptMessage(mySeedKey, msg);
	}
	
	/**
	 * Base64-decodes the text, then AES/CBC-decrypts it with the shared IV. Ciphertext whose
	 * length is not a multiple of 16 fails with IllegalBlockSizeException (MSG_407); a wrong key
	 * usually fails padding with BadPaddingException (MSG_408).
	 */
	public String decryptMessage(SecretKey aesKey, String msg) throws ExCipherException {

		String strReturnData = "";
		Cipher cipher = null;
		byte[] message = null;
		
		try {
			message = Base64.decode(msg);
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "ExecureCrypto");		 
			cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(ExConstant.IV_DATA));
			
			strReturnData = ExUtil.convertString(cipher.doFinal(message));
			
		} catch (NoSuchAlgorithmException e) {
			ExUtil.print(1, ExFailSet.MSG_401[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_401[0], ExFailSet.MSG_401[1], e);
		} catch (NoSuchProviderException e) {
			ExUtil.print(1, ExFailSet.MSG_402[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_402[0], ExFailSet.MSG_402[1], e);
		} catch (NoSuchPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_403[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_403[0], ExFailSet.MSG_403[1], e);
		} catch (InvalidKeyException e) {
			ExUtil.print(1, ExFailSet.MSG_404[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_404[0], ExFailSet.MSG_404[1], e);
		} catch (InvalidAlgorithmParameterException e) {
			ExUtil.print(1, ExFailSet.MSG_405[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_405[0], ExFailSet.MSG_405[1], e);
		} catch (IllegalBlockSizeException e) {
			ExUtil.print(1, ExFailSet.MSG_407[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_407[0], ExFailSet.MSG_407[1], e);
		} catch (BadPaddingException e) {
			ExUtil.print(1, ExFailSet.MSG_408[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_408[0], ExFailSet.MSG_408[1], e);
		} catch (Exception e) {
			ExUtil.print(1, ExFailSet.MSG_400[1] + ", Mesasge: " + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_400[0], ExFailSet.MSG_400[1], e);
		}

		return strReturnData;
	}

	/**
	 * Returns the MD5 digest of the converted message as hex text: 16 digest bytes, so 32
	 * characters.
	 */
	public String hashMessage(String msg) throws ExCipherException {

		MessageDigest messageDigest;
		byte[] digest;
		String hashString;
		
		messageDigest = null;
		digest = null;
		hashString = "";
		
		try
		{ 
			messageDigest = MessageDigest.getInstance("MD5", "ExecureCrypto");
			digest = messageDigest.digest(ExUtil.convertByteArray(msg)); 
			hashString = ExUtil.convertString(Hex.encode(digest));
		} 
		catch(NoSuchAlgorithmException e) 
		{ 
			ExUtil.print(2, ExFailSet.MSG_401[1] + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_401[0], ExFailSet.MSG_401[1], e);
		} 
		catch (NoSuchProviderException e) {
			ExUtil.print(2, ExFailSet.MSG_402[1] + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_402[0], ExFailSet.MSG_402[1], e);
		}catch (Exception e) {
			ExUtil.print(2, ExFailSet.MSG_400[1] + e.getMessage(), e);
			throw new ExCipherException(ExFailSet.MSG_400[0], ExFailSet.MSG_400[1], e);
		} 
		
		return hashString;
	}	
		
	/**
	 * Same construction as getFDMessage, with three differences: the key file is reread on every
	 * call unless initialize has run, the loaded key is not cached, and the result is not stored
	 * in the message field.
	 */
	public FDMessage makeFDMessage(String pgPublicKeyFileNm,
                                    String headerData,
										 String bodyData,
										 String tailData) throws ExCipherException {
	
		String sessionKey;
		FDHeader header;
		FDMessage message;
		FDBody  body;
		FDTail tail;
		
		sessionKey = null;
		header = null;
		message = null;
		body = null;
		tail = null;
		
		message = new FDMessage();
		header = new FDHeader();
		body = new FDBody();
		tail = new FDTail();
		
		Hashtable hvHeaderData= null;
		Hashtable hvBodyData= new Hashtable();
		Hashtable hvTailData = new Hashtable(1);
		
		hvBodyData.put("FDTail", bodyData);
		hvTailData.put("FDTail", tailData);
		

		hvHeaderData = ExConvUtil.makeKeyPair(headerData, "&", "^");
		
		header.makeResultMessage(hvHeaderData);
		body.makeResultMessage(hvBodyData);
		tail.makeResultMessage(hvTailData);
	
		// Arguments evaluate left to right, so the key file is loaded before generateRandomKey
		// runs and a load failure leaves the previous session key untouched. The new key exists
		// before encryptMessage uses it below.
		sessionKey = ExUtil.convertString(this.encryptPublicKey(this.loadPGPublicKey(new File(pgPublicKeyFileNm)),
				Base64.decode(this.generateRandomKey())));
		
		header.setTid(this.makeTid((String)hvHeaderData.get("PGID"), "MxID"));
		header.setSessionKey(sessionKey);
		body.setEncryptBody(this.encryptMessage(bodyData));
		tail.setTail(this.hashMessage(bodyData));
		
		message.setHeader(header);
		message.setBody(body);
		message.setTail(tail);

		System.out.println("FDMessage Base (not size): " + message.toString());
		
		return message;
	}
	
		
	/**
	 * Splits the reply into a size field and data, and parses the data only if its trimmed EUC-KR
	 * byte length equals the announced size; otherwise the table stays empty. When an encrypted
	 * body is present, it decrypts the body, checks its digest against FDResultTail and merges the
	 * body's fields into the table.
	 */
	private Hashtable parseResultMessage(String settleResultMessage) throws ExCipherException {
		String replyMessage = "";
		Hashtable resultHash = new Hashtable();
		
		String sizeString = ExConvUtil.getSizeData(settleResultMessage);
		String realMessage = ExConvUtil.getData(settleResultMessage);

		// only parse when the announced size matches the received data
		if ((ExConvUtil.convertByteArray(realMessage.trim(), "EUC-KR")).length == ExConvUtil.getIntValue(sizeString))
		{
			resultHash = ExConvUtil.makeKeyPair(realMessage, "&", "^");			

			// Saved before the body fields are merged, so the outer ReplyMessage can be restored
			// over any body entry of the same name.
			replyMessage = (String)resultHash.get("ReplyMessage");
			
			if (resultHash.get("FDResultBody") != null)
			{
				System.out.println("ENC-BODY-MESSAGE: " + resultHash.get("FDResultBody"));
				// Decrypts with this instance's current session key, so the request must have been
				// built by this instance with no new key generated since.
				String bodyMessage = this.decryptMessage((String)resultHash.get("FDResultBody"));

				System.out.println("Before apply ResultBody Decryption: " + resultHash);		
				System.out.println("DEC BODY :" +  bodyMessage.length() + " characters");
				
				// With a body but no FDResultTail, nothing is merged and the encrypted
				// FDResultBody stays in the returned table.
				if (resultHash.get("FDResultTail") != null)
				{
					if (ExConvUtil.isSame((String)resultHash.get("FDResultTail"), this.hashMessage(bodyMessage)))
					{
						System.out.println("Hash-Result(same): " + resultHash.get("FDResultTail"));
						
						System.out.println("Table#0: " + resultHash);
						
						// The body is parsed with "|" where the outer message used "&"; putAll
						// overwrites outer entries that share a key.
						resultHash.putAll(ExConvUtil.makeKeyPair(bodyMessage, "|", "^"));
						
						System.out.println("Table#1: " + resultHash.keySet());
						
						resultHash.put("ReplyMessage", replyMessage);
						
						System.out.println("Table#2: " + resultHash.keySet());
						
						// The encrypted body and its digest are dropped once their contents have
						// been merged.
						resultHash.remove("FDResultBody");
						resultHash.remove("FDResultTail");
						
						System.out.println("Table#3: " + resultHash.keySet());
					}
					else
					{
						System.out.println("Result Hash: Not same");
						System.out.println(" - HASH REMOTE: " + resultHash.get("FDResultTail"));
						System.out.println(" - HASH LOCAL : " + this.hashMessage(bodyMessage));
						
						// A digest mismatch discards every field, including ReplyMessage, so the
						// caller gets an empty table.
						resultHash.clear();
					}
				}
			}

			System.out.println("After ResultBody Decryption: " + resultHash.keySet());
		}
		
		System.out.println("Table#4: " + resultHash.keySet());
	
		return resultHash;
	} 
}
