package com.zalvara.base.crypto;

/**
 * <Pre>
 *
 * extrus의 실패 제어 기능과 관련된 구현체들이 가지는 강제적인 사항들을 정의한다.
 *
 */
public class ExFailSet {
	
	/**
	 * This field has no effect on serialization because the class does not implement Serializable.
	 * Each MSG_ array below has the same layout: index 0 is the code, 1 is the message text, and 2
	 * is the exception class name. Callers pick an element by index, so keep all three slots and
	 * their order. Codes are grouped by range: 4xx for cryptographic provider and algorithm
	 * failures, 5xx for private-key loading, 6xx for encoding, file and parsing, and 7xx for
	 * socket communication. MSG_409 and MSG_410 share the name SignatureException, so only the
	 * code tells signing apart from verification.
	 */
	private static final long serialVersionUID = 8661421997117911425L;
	
	
	/**
	 * <pre>
	 * 예외 발생 객체에 
	 * 오류 메시지 코드 전달에 사용한다. 
	 * [0] 오류 변환 메시지 코드
	 * [1] 오류 메시지
	 * [2] 변환 오류 메시지 
	 */
	public static final String[] MSG_400 = 
		{"400", "Unknown Exception", "Throwable"};
	

	/**
	 * - 알고리즘 예외
	 */		
	public static final String[] MSG_401 = 
		{"401", "Algorithm is not exist", "NoSuchAlgorithmException"};

	/**
	 * - 프로바이더 예외
	 */		
	public static final String[] MSG_402 = 
		{"402", "Provider is not exist", "NoSuchProviderException"};

	/**
	 * - 패딩 예외
	 */		
	public static final String[] MSG_403 = 
		{"403", "Padding is not exist", "NoSuchPaddingException"};
	
	/**
	 * - 키 예외
	 */		
	public static final String[] MSG_404 = 
		{"404", "Key is invalid", "InvalidKeyException"};

	/**
	 * - 알고리즘 파라미터 예외
	 */		
	public static final String[] MSG_405 = 
		{"405", "Algorithm Parameter is invalid", "InvalidAlgorithmParameterException"};

	/**
	 * - 키 스펙 예외
	 */	
	public static final String[] MSG_406 = 
		{"406", "KeySpec is invalid", "InvalidKeySpecException"};	
	
	/**
	 * - 블록사이즈 예외
	 */			
	public static final String[] MSG_407 = 
		{"407", "Block Size is illegal", "IllegalBlockSizeException"};

	/**
	 * - 패딩 예외
	 */	
	public static final String[] MSG_408 = 
		{"408", "Padding is bad", "BadPaddingException"};
	
	/**
	 * - 디지털 서명 예외
	 */	
	public static final String[] MSG_409 = 
		{"409", "DigitalSign is fail.", "SignatureException"};	
	
	/**
	 * - 디지털 서명 검증 예외
	 */	
	public static final String[] MSG_410 = 
		{"410", "DigitalSign'verify is fail.", "SignatureException"};			
		
	/**
	 * - 로딩 예외
	 */	
	public static final String[] MSG_501 = 
		{"501", "Fail to load PrivateKey", "Exception"};
	
	/**
	 * - 디코딩 예외
	 */	
	public static final String[] MSG_502 = 
		{"502", "Fail to decrypt Encrypted-PrivateKey", "Exception"};	
	
	/**
	 * - 인코딩 예외
	 */	
	public static final String[] MSG_601 = 
		{"601", "Fail to encode Message", "UnsupportedEncodingException"};
	
	/**
	 * - 파일 처리 예외
	 */	
	public static final String[] MSG_602 = 
		{"602", "File is not found", "FileNotFoundException"};
	
	/**
	 * - 아웃풋스트림/인풋스트림 처리 예외
	 */	
	public static final String[] MSG_603 = 
		{"603", "Exception occurred at IN/OUT ", "IOException"};		
	
	/**
	 * - 파싱 처리 예외
	 */	
	public static final String[] MSG_604 = 
		{"604", "Exception occurred at Number Parsing ", "NumberFormatException"};			
	
	/**
	 * - 소켓 통신시 해당 호스트 없음 처리 예외
	 */		
	public static final String[] MSG_701 = 
		{"701", "Fail to connect: Unknown Host", "UnknownHostEncodingException"};
	
	/**
	 * - 소켓 통신 스트림( IN/OUT ) 처리 예외
	 */		
	public static final String[] MSG_702 = 
		{"702", "Fail to read/write stream", "IOException"};		
}
