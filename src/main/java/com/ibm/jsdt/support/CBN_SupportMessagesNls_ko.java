/*
 * Supplies the Korean message texts for deployment and install status reporting as a resource
 * bundle of key and text pairs. The standard ResourceBundle machinery calls getContents once to
 * build its lookup table, and a static accessor hands the same table to code that wants the raw
 * rows. Each text starts with an IRU or CBN message code, and most contain numbered placeholders
 * such as {0} and {1} for values that are filled in at run time.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule, so getBundle picks this class for a
 * Korean locale under the base name without the suffix. Keys it lacks fall back to parent bundles,
 * and a key found nowhere raises MissingResourceException.
 */
public class CBN_SupportMessagesNls_ko extends ListResourceBundle {

    private final static String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * Each row is a key and its text; keys must match exactly, including spaces and case, so "Need
     * Service Pack" and "Need_Service_Pack_2k" are different keys. Neither may be null, or
     * building the lookup table throws NullPointerException, and if a key repeated, the later row
     * would win. Placeholders use MessageFormat syntax, so formatting "Install_Failed" with the
     * argument X gives "IRU03033: X의 전개에 실패했습니다.". The two LOG_FILE_APPEND rows wrap their code in
     * star banner lines, and only the begin row ends with a newline. RETURN_VALUE has no
     * placeholder and ends after "= ", so a value can only be appended to it.
     */
    static final Object[][] messages = {
        {"Install_Succeeded",  "IRU03031: {0}의 전개에 성공했습니다."},
        {"Install_InProgress", "IRU03032: {0}의 전개가 진행 중입니다."},
        {"Install_Failed",     "IRU03033: {0}의 전개에 실패했습니다."},
        {"Already_Installed",  "IRU03034: {0}은(는) 대상 컴퓨터에 이미 설치되었습니다."} ,
        {"Missing_Prerequisite","IRU03035: {0} 전제조건이 대상 컴퓨터에 설치되지 않았습니다."},
        {"Port_Unavailable",  "IRU03036: {0} 필수 포트를 사용할 수 없습니다."},
        {"File_Read_Failed",  "IRU03037: 전개 프로그램이 {0} 파일을 읽을 수 없습니다."},
        {"File_Update_Failed",  "IRU03038: 전개 프로그램이 {0} 파일을 갱신할 수 없습니다."},
        {"Group_User_Create_Failed",  "IRU03039: 전개 프로그램이 사용자 또는 그룹을 작성할 수 없습니다."},
        {"Not_Enough_Space",  "IRU03040: 설치에 대한 충분한 디스크 여유 공간이 {0}에서 사용 가능하지 않습니다."},
        {"Invalid_Path",  "IRU03041: 전개 프로그램이 {0} 경로에 쓸 수 없습니다."},
        {"Install_Conflict", "IRU03042: {1}이(가) 이미 설치되었으므로 {0}을(를) 설치할 수 없습니다."},

        {"Need Service Pack",  "IRU03043: {0}에는 Windows NT 서비스 팩 {1} 이상이 필요합니다."},
        {"Svc_Pack_Number",    "IRU03044: Windows NT 서비스 팩은 {0}입니다."},
        {"Cant_Get_SvcPk",  "IRU03045: 설치 프로그램이 Windows NT 서비스 팩 번호를 확보할 수 없습니다."},

        {"Not_Installed",    "IRU03046: {0}이(가) 설치되지 않았습니다."},
        {"Svc_Pack_Number_2k",    "IRU03047: Windows 2000 서비스 팩은 {0}입니다."},
        {"Need_Service_Pack_2k",  "IRU03048: {0}에는 Windows 2000 서비스 팩 {1} 이상이 필요합니다."},
        {"Cant_Get_SvcPk_2k",  "IRU03049: 설치 프로그램이 Windows 2000 서비스 팩 번호를 확보할 수 없습니다."},
        
    	{"File_Update_Success",  "IRU03050: {0} 파일을 성공적으로 갱신했습니다."},
        {"UserID_Password_Success","IRU03051: 지정한 사용자 ID {0} 및 암호가 성공적으로 작성되었습니다."},
        {"UserID_Password_exist",  "IRU03052: 지정한 사용자 ID {0} 및 암호가 대상 컴퓨터에 이미 존재합니다."},
        {"File_Copy_Success",  "IRU03053: {0} 파일이 {1} 위치로 성공적으로 복사되었습니다."},
        {"File_Copy_Failed",  "IRU03054: {0} 파일을 {1} 위치로 복사할 수 없습니다."},
        {"Incorrect Invocation",  "IRU03055: 잘못된 호출."},
        {"Invalid User Password",  "IRU03056: {0} 사용자의 암호가 올바르지 않습니다."},

        {"IE6 not installed",  "IRU03058: Internet Explorer 6.0이 설치되지 않았습니다."},
        {"REQUIRED_VERSION_PRODUCT","IRU03059: 최소 {0} 버전 {1}이(가) 필요합니다."},

        {"BACK_LEVEL_JSDT",  "IRU03800: {0} 메소드는 스펙 버전 {1}에서 사용할 수 없습니다."},
        {"BACK_LEVEL_DEPLOYER",  "IRU03801: {0} 메소드는 현재 전개 마법사 스펙 버전에서 사용할 수 없습니다. 성공하려면 스펙 버전 {1} 이상의 전개 마법사를 사용하십시오."},

        {"LOG_FILE_APPEND_BEGIN",  "\n******************************************************************************************************\n*** IRU03802: 로그 파일 시작 {0}\n******************************************************************************************************\n"},
        {"LOG_FILE_APPEND_END",  "\n******************************************************************************************************\n*** IRU03803: 로그 파일 끝 {0}\n******************************************************************************************************"},

        {"Instance_Exists",  "CBN01000: 요청된 DB2 인스턴스 이름 {0}이(가) 이미 존재합니다."},

        {"New_Inst_Name",  "CBN01001: DB2 인스턴스의 새 사용자 이름을 지정한 후 설치를 다시 하십시오."},

        {"WebSphere failure",  "CBN01100: IBM WebSphere Application Server 설치에 실패했습니다."},
        {"WAS Fixpack complete",  "CBN01101: WebSphere 수정팩 4 설치가 완료되었습니다."},

		{"Upgrading WAS",  "CBN01102: WebSphere Application Server 업그레이드 중..."},
		{"Copying JDK files",  "CBN01103: JDK 파일을 업그레이드 위치로 복사 중..."},
		{"Upgrading JDK",  "CBN01104: JDK 업그레이드 중..."},
		{"Copying upgraded JDK Files",  "CBN01105: 업그레이드된 JDK 파일 복사 중..."},
		{"Cleaning up JDK",  "CBN01106: JDK 업그레이드 파일 정리 중..."},
        {"IHS_not_installed",  "CBN01107: IBM HTTP Server 1.3.12가 설치되지 않았습니다."},

        {"Installing servlet files",  "CBN01108: {0}에 servlet 파일 설치 중."},
        {"Upgrading_JDBC_driver",  "CBN01200: DB2 JDBC 드라이버 업그레이드 중..."},
        {"Installing_WAS_fixpack",  "CBN01201: WebSphere Application Server Advanced Edition 4.0 수정팩 2 적용 중..."},
        {"WAS_fixpack_failure",  "CBN01202: WebSphere Application Server Advanced Edition 4.0 수정팩 2 설치에 실패했습니다."},
        {"Upgrading_IHS",  "CBN01203: IHS 업그레이드 중..."},
        {"Installing_GSKIT",  "CBN01204: GSKIT 설치 중..."},
        {"Installing_Connector_Arch", "CBN01205: Connector Architecture for WAS 4.0.2 설치 중..."},
        {"WAS_402_Fixpack_complete",  "CBN01206: WebSphere 수정팩 4 설치가 완료되었습니다."},
        {"Starting App Server",  "CBN01300: {0} Application Server 시작 중."},
        {"Starting Enterprise App",  "CBN01301: {0} Enterprise Application 시작 중."},
    	{"INSTALL_TPWS_END_POINT","CBN01400: Install Touch Point Web Service 엔드포인트를 {0}(으)로 변경 중. "},	
    	{"INVOKING_PROXY","CBN01401: Install Touch Point Web Service 프록시를 시작 중입니다."},
    	{"STATUS_RETURNED", "CBN01402: Install Touch Point Web Service에서 다음과 같은 상태를 리턴했습니다. {0}."},
    	{"INSTALL_TPWS_SUCCESSFUL","CBN01403: Touch Point Web Service 설치에 성공했습니다."}, 
    	{"INSTALL_TPWS_FAILED", "CBN01404: Touch Point Web Service 설치가 다음과 같은 예외로 실패했습니다. {0}." },
    	{"JARNAME_NOT_SPECIFIED", "CBN01405: jar 파일 이름이 응용프로그램 랩퍼에 지정되지 않았습니다."},

    	{"COMMAND_INVOKED","IRU10000: 다음과 같은 명령이 발행되었습니다.{0}"},
    	{"LOG_FILE_NOT_FOUND", "IRU10032: 로그 파일 {0}이(가) 없음"},
    	{"FILE_NOT_FOUND", "IRU10036: {0} 파일이 없음"},
    	{"DIRECTORY_NOT_FOUND", "IRU10037: {0} 디렉토리가 없음"},
        {"EXCEPTION", "IRU03805: 예외가 발생했습니다.\n 예외: {0}"},
        {"COMMAND_BUILT", "IRU03806: 명령이 {0}용으로 빌드되었습니다."},
        {"COMMAND_OUTPUT", "IRU03807: 명령이 다음 결과물을 생성했습니다. {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: 처리 리턴 RC: {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: 컴퓨터에서 다른 WebSphere Application Server 제품을 발견했습니다."},
        {"READ_FILE_ERROR", "IRU03810: {0} 파일을 읽는 중에 오류가 발생했습니다. \n {1}."},
        {"WAS_PARTIAL_INSTALLATION", "IRU03811: WebSphere Application Server - Express {0} 설치가 부분적으로 성공했습니다. 설치가 완료되었으나 모든 파일이 올바르게 구성되지는 않았습니다. 세부사항은 로그 파일을 참조하십시오."},
        {"RETURN_VALUE", "IRU03812: 리턴값 = "}
    };

    /**
     * Called by ListResourceBundle on the first lookup; the returned rows are copied into a cached
     * map. Any change made to this array after that first lookup is not seen by getString, which
     * keeps reading the cached map.
     */
    public Object[][] getContents() {

        return messages;

    }

    /**
     * Returns the very same array object as getContents, not a copy, so callers get the raw key
     * and text rows without going through a locale lookup, and any write through it changes what
     * later getContents calls return.
     */
    public static Object[][] getMessages() {

        return messages;

    }

}
