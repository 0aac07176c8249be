/*
 * Supplies Korean display text for a deployment tool's windows, menus, dialogs, command-line help
 * and messages, as key/value rows keyed by English lookup strings. getContents joins these rows
 * onto the rows it inherits and builds the joined array only once, keeping it in a static field.
 * That field is shared by every instance of the class, so all callers get the same array. The
 * inherited rows come first and this class's rows follow. Only the key and value of each row are
 * copied into the joined array.
 */
package com.ibm.jsdt.main;

// Misc. constant data
public class MainManagerNLS_ko extends MainManagerMessagesNLS_ko {

	/**
	 * Private static final String with a constant initializer, so it is a compile-time constant.
	 * The compiler inlines it wherever this class uses it, and nothing can change it at run time.
	 * It is not one of the key/value rows, so getContents never returns it and no key lookup can
	 * reach it.
	 */
	private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. ";

	/**
	 * Another private compile-time constant string of the same kind as the one above. It is kept
	 * apart from the resources rows, so the merged array built by getContents never contains it
	 * and no lookup key maps to it.
	 */
	private static final String copyright1 = "5724-J10";

	/**
	 * Each row is a {key, value} pair. The key is the English lookup string and the value is the
	 * Korean text shown for it. getContents copies only elements 0 and 1 of each row, so a row
	 * with fewer than two elements throws ArrayIndexOutOfBoundsException when the merged array is
	 * built, and any third element is dropped. Values with {0}, {1} carry numbered placeholders
	 * that callers fill in; their count and numbering must match the English key's use. Rows
	 * marked "Do not translate" keep the "-{0}" option prefix exactly as written. The field is
	 * final, but its rows are not: a class in this package that edits a row before the first
	 * getContents call changes the merged result, and edits made after it do not. A key that
	 * appears more than once here (for example "Summary") produces two rows in the
	 * merged array, because getContents removes neither.
	 */
	static final Object resources[][] = {

	{ "Title", "전개 마법사" },
	{ "General Settings", "환경 설정" },
	{ "Suite Installation", "솔루션 전개" },
	{ "IIASubTitle", "IBM Installation Agent" }, // Do not translate.
	{ "Work title", "사용자 정의 소프트웨어에 대한 태스크" },
	{ "KeyMakerTitle", "암호 관리" },
	{ "InvalidFileNameTitleBar", "올바르지 않은 파일 이름" },
	{ "SaveAsTitleBar", "다른 이름으로 저장" },
	{ "SaveTitleBar", "저장" },

	{ "Create a Group", "그룹 추가" },
	{ "Create a Group with a group name", "그룹 추가 - {0}" },
	{ "installation in progress", "전개 진행 중" },
	{ "Stop Title", "현재 전개 중지" },
	{ "change os", "운영 체제 변경" },
	{ "os assign error title", "호환되지 않는 운영 체제" },
	{ "ActionHandler", "조치 처리기" },
	{ "Client Limitation Exceeded", "클라이언트 한도 초과" },
	{ "Error in Configuration", "구성 문제점" },
	{ "Loading", "로드 중" },

	{ "Delete Machines", "시스템 삭제" },
	{ "Delete Groups", "그룹 삭제" },
	{ "FILE_NOT_FOUND", "파일이 없음" },
	{ "Invalid Deployment Package Path Title", "올바르지 않은 전개 패키지 경로" },
	{ "invale serfile", "올바르지 않은 .SER 파일" },
	{ "invalid char title", "올바르지 않은 문자" },

	{ "Machine Details", "시스템 구성 - {0}" },
	{ "Machine Software Config Title", "전개 마법사 - {0}" }, // Machine Software Config Title
	{ "Machine Details without hostname", "시스템 구성" },
	{ "Group_Title", "그룹 구성 - {0}" },
	{ "Group_Title_No_Name", "그룹 구성" },

	{ "Brazilian_Portuguese", "브라질 포르투갈어" }, // Combo Box Locale
	{ "Simplified_Chinese", "중국어" }, // Combo Box Locale
	{ "Traditional_Chinese", "대만어" }, // Combo Box Locale
	{ "Error", "오류" },
	{ "Success", "성공" },

	{ "Error in host name", "호스트 이름" }, // Error dialog box host title

	{ "License Agreement", "{0} 라이센스 계약" }, // Product License Agreement
	{ "Error Performing Action", "오류 수행 조치" }, // Performing Action

	{ "Add Computers to a Group", "그룹 {0}에 시스템 추가" }, // Add computers to group
	{ "Add Software to a Group", "그룹 {0}에 소프트웨어 추가" }, // Add software to group
	{ "no software title", "그룹용 소프트웨어 없음" },
	{ "Add Application", "사용자 정의 소프트웨어 추가" }, // Add Application
	{ "Add Application with name", "사용자 정의 소프트웨어 추가 - {0}" }, // Add Application with name
	{ "Missing Add App Resources", "사용자 정의 소프트웨어 자원 누락" },

	// Deployer
	{ "Deployer Title", "전개 마법사" },
	{
			"Deployer Main Instruction Label",
			"<html>전개 마법사가 각 태스크 구성을 단계별로 안내한 다음 솔루션을 전개합니다.<BR><BR>주:<ul><li>개개의 태스크를 구성하려면 테이블의 태스크 행을 두 번 누르십시오.</li><li>개개의 태스크를 전개하려면 테이블에서 해당 열을 강조표시한 다음 태스크 행을 마우스 오른쪽 단추로 눌러 \"태스크 전개\"를 선택하십시오.</li>" },
	{ "Deployer Main Instruction Label Deploy Column", "<li>전개 열이 선택되면 전개에 태스크가 설정되고, 선택을 취소하면 태스크가 전개되지 않습니다.</li></html>" },
	{ "Deployer Preferences Menu", "환경 설정(~P)..." },
	{ "Deployer Copy Menu", "복사(~C)" },
	{ "Deployer Copy All Menu", "전체 복사(~A)" },
	{ "Deployer Configure Task Menu", "태스크 구성(~T)" },
	{ "Deployer Deploy Menu", "전개(~D)" },
	{ "Deployer Deployment Wizard Menu", "전개 마법사(~D)" },
	{ "Deployer Deploy Solution Menu", "전개 시작(~S)" },
	{ "Deployer Stop Deployment Menu", "전개 중지(~P)" },
	{ "Deployer Deploy Task Menu", "태스크 전개(~T)" },
	{ "Deployer Task Tool Tip", "추가 옵션을 보려면 태스크에서 마우스 오른쪽 단추를 누르십시오" },
	{ "Deployer Deploy From Selected Task Menu", "선택한 태스크에서 전개 시작(~L)" },
	{ "Deployer File Recent Menu", "다시 열기(~R)" },
	{ "Deployer File Recent Clear", "목록 지우기(~C)" },
	{ "Deployer File Open", "열기(~O)..." },

	{ "Deployer Perform Task", "{0} 태스크 수행" },
	{ "Deployer View Task", "{0} 태스크 보기" },
	{ "Deployer View Task Menu Item", "태스크 보기(~T)" },
	{ "Deployer Perform Task Menu Item", "태스크 수행(~T)" },
	{ "View Menu", "보기(~V)" },
	{ "Messages Menu Item", "메시지(~M)" },
	{ "Deployer Deploy Master Log Menu", "마스터 로그(~A)..." },
	{ "System Display Button", "액세스 가능한 표시 설정 사용" },

	{ "Diagnostic Trace Title", "진단 추적 옵션" },
	{ "Enable Support Trace", "지원 프레임워크 추적 사용 가능" },
	{ "Enable SE Trace", "전개 마법사 추적 사용 가능" },
	{ "File Size", "파일 크기" },
	{ "Max File Size", "최대 파일 크기:" },
	{ "MB", "MB" },
	{
			"Trace Description",
			"진단 추적을 사용 가능하게 하면 시스템 성능이 상당히 느려질 수 있습니다. 문제점 해결에 필요한 경우에만 추적을 요청하십시오.<br><br>주: 추적은 해당 전개 마법사 세션에 대해서만 사용 가능합니다." },
	{ "File Name", "로그 파일 이름:" },
	{ "Enable Trace Confirmation", "진단 추적을 실행하는 동안 시스템 성능이 상당히 느려집니다." },
	{ "Enable Trace Confirmation Title", "추적 사용 가능 확인" },
	{ "Continue", "계속" },
	{ "Thread Name = ", "스레드 이름 = " },
	{ "Return Value = ", "리턴값 = " }, /* Should be kept as is, with space between equal sign */
	{ "Support Trace File", "지원 프레임워크 추적 파일" },
	{ "Deployment wizard trace", "전개 마법사" },
	{ "Solution Enabler Trace File", "전개 마법사 추적 파일" },
	{ "Enable Se Trace Desc", "-{0} : 전개 마법사 추적 사용 가능" }, //Do not translate
	{ "Skip Welcome Panel Desc", "-{0} : 환영 패널 무시" }, //Do not translate
	{ "Enable Support Trace Desc", "-{0} : 지원 프레임워크 추적 사용 가능" }, //Do not translate
	{ "Support Trace File Desc", "-{0} : 지원 프레임워크 추적 파일 설정" }, //Do not translate
	{ "Se Trace File Desc", "-{0} : 전개 마법사 추적 파일 설정" }, //Do not translate
	{ "Max Se Trace Size Desc", "-{0} : 전개 마법사 추적 파일 최대 크기 설정" }, //Do not translate
	{ "Max Support Trace Size Desc", "-{0} : 지원 프레임워크 추적 파일 최대 크기 설정" },
	//Do not translate
	{ "Diagnostic Trace Desc", "전개 대상 컴퓨터 정보를 지정하려면 대상 컴퓨터 설정을 누르십시오. 진단 추적 정보도 지정할 수 있습니다." },
	{ "Diagnostic Trace", "진단 추적" },

	{ "Troubleshooting", "대상 컴퓨터 설정" },
	{ "Display Settings", "표시 설정" },
	{ "Click system settings", "사용자 컴퓨터의 표시 설정과 기본 전개 마법사 설정 사이를 전환하려면 시스템 표시 설정을 누르십시오." },
	{ "Arguments", "인수:" },
	{ "Build ID", "빌드 ID:" },
	{ "JVM", "JVM:" },
	{ "Solution ID", "솔루션 ID:" },
	{ "Save", "저장" },

	{ "Show Messages", "메시지 >>" },
	{ "Hide Messages", "메시지 <<" },
	{ "Deployer Path Description", "전개 패키지 경로는 모든 전개 패키지 파일이 저장된 위치입니다." },
	{ "Deployer Packagae Path", "전개 패키지 경로" },
	{ "Deployer Preferences", "전개 환경 설정" },
	{ "Deployer Path", "경로" },
	{ "Deployer Com Ports", "통신 포트" },
	{ "Target settings com port", "통신 포트" },
	{ "Target settings leaveFiles", "설정 파일 제거" },
	{ "Target settings leaveFiles description",
			"설정 파일은 소프트웨어 설치 시 필요하며 전개한 소프트웨어를 작동하는 데 사용되지 않습니다." },
	{ "Target settings leaveFiles checkbox", "전개 완료 시에는 설정 파일을 제거하지 마십시오." },
	{ "Deployer Browse", "찾아보기..." },
	{ "Deployer Status", "{0} 상태" }, /* {0} is Task Name */
	{ "Deployer Messages", "{0} 메시지" }, /* {0} is Task Name */
	{ "Deployer Status Description", "메시지 세부사항을 보려면, \"세부사항 보기\" 단추를 누르거나 메시지를 두 번 누르십시오." },
	{ "Target Computer", "대상" },
	{ "View Details", "세부사항 보기" },
	{ "Close", "닫기" },
	{ "Summary", "{0} 요약" },
	{ "Configuration", "태스크 {0} 구성" },
	{
			"Deployer Configure Instruction Label",
			"<html>다음 요약은 왼쪽 창 프레임에 나열된 각 구성 항목의 상태를 제공합니다.<ul><li>구성 항목을 갱신하거나 변경하려면 왼쪽 창 프레임의 항목을 누르십시오.</li></ul></html>" },
	{
			"Deployer Buttons Instruction Label",
			"<html><b>확인</b>을 눌러 변경사항을 적용하고 창을 닫으십시오. 창을 닫지 않고 변경사항을 적용하려면 <b>적용</b>을 누르십시오.</html>" },
	{ "Deployer Parameters", "전개 매개변수" },
	{
			"Deployer Parameters Instruction Label",
			"<html>이 섹션에는 현재 태스크에 포함되는 각 소프트웨어 또는 응용프로그램의 전개 매개변수가 들어 있습니다.<br><ul><li>특정 소프트웨어 및 응용프로그램의 전개 매개변수를 사용자 정의하려면 왼쪽 프레임의 해당 항목을 누르십시오.</li></ul></html>" },
	{ "Deployer Package", "전개 패키지" },
	{
			"Deployer Package Instruction Label",
			"<html>전개 패키지는 현재 태스크에 포함되어 있는 각 소프트웨어 또는 응용프로그램에 대해 필수입니다.<ul><li>특정 소프트웨어 또는 응용프로그램에 대한 전개 패키지를 작성하려면 왼쪽 프레임에서 해당 항목을 누르십시오.</li></ul></html>" },
	{ "Deployer Hostname Not Set", "설정해야 할 대상 호스트 이름" },
	{ "Deployer Parameters Not Configured", "구성되지 않은 전개 이름" },
	{ "Deployer Packages Not Created", "작성되지 않은 전개 패키지:" },
	{ "Hostname", "호스트 이름" },
	{ "Ready", "준비 완료" },
	{ "Computer Target", "시스템 대상:" },
	{ "not ready", "준비되지 않음" },
	{ "deployment packages", "전개 패키지" },
	{ "Deployer No Variables", "이 응용프로그램을 위해 구성할 전개 매개변수가 없습니다." },
	{ "Deployer Package Build Panel", "{0} 전개 패키지 패널" }, /* {0} is package name */
	{ "Deployer Variable Configuration Panel", "{0} 변수 구성 패널" },
	{ "Deployer Task Config Tree", "태스크 구성 트리" },
	{ "Deployer All Software Configured", "이 태스크에 대한 전체 소프트웨어가 구성됩니다." },
	{ "Deployer Config Summary Panel", "구성 요약 패널" },
	{ "Deployer Hostname Panel", "호스트 이름 패널" },
	{ "Task # - Task Description, Set Hostname for Targets",
			"<html><p align= center><font size = 3><b>{0} 태스크 - {1}<BR>대상의 호스트 이름 설정</b></font></p><html>" },
	{ "Task # - Task Description",
			"<html><p align= center><font size = 3><b>태스크 {0} - {1}</b></font></p><html>" },
	{ "Target Hostnames", "선택된 대상 컴퓨터:" },
	{ "Target Hostname", "대상 호스트 이름" },
	{ "New Target Hostnames", "새 대상 호스트 이름" },
	{ "Deployer Hostname Panel OS Textfield", "운영 체제 텍스트 필드" },
	{ "Deployer Hostname Panel OS Label", "주: 이 태스크는 다음 운영 체제에서만 전개될 수 있음" },
	{ "Deployer Hostname Instruction",
			"새 대상 호스트 이름을 입력한 후 <b>추가</b>를 누르십시오.<ul><li>또한 <b>목록에서 추가</b>를 눌러 이전에 정의한 대상 호스트 이름 목록에서 대상 호스트 이름을 선택할 수 있습니다.</li></ul></html>" },
	{ "Deployer Single Hostname Instruction",
			"<html><b>이 태스크의 대상 호스트 이름을 입력하십시오.</b></html>" },
	{ "Deployer Hostname Label", "새 호스트 이름" },
	{ "Deployer Add From List", "목록에서 추가..." },
	{ "Deployer Hostname Title", "올바르지 않은 대상 컴퓨터 이름" },
	{ "Deployer Hostname List", "호스트 이름 목록" },
	{ "Deployer Possible Hostname List", "가능한 호스트 이름 목록" },
	{ "Deployer Hostname Textfield", "호스트 이름 텍스트 필드" },
	{ "Deployer Available Hostname List", "사용 가능한 호스트 이름 목록" },
	{ "bad hostname start", "호스트 이름은 영문자(A-Z)로 시작해야 합니다. IP 주소는 숫자(0-9)로 시작해야 합니다." },
	{ "hostname ends with period", "호스트 이름은 마침표(.)로 끝날 수 없습니다." },
	{ "hostname ends with dash", "호스트 이름은 대시(-)로 끝날 수 없습니다." },
	{ "bad hostname char", "호스트 이름은 영숫자 문자(A-Z, 0-9), 대시(-) 또는 마침표(.)로만 이루어져야 합니다." },
	{ "hostname period wrong", "마침표(.)는 호스트 이름에서 분리문자로만 사용할 수 있습니다." },
	{ "hostname ip numbers missing", "IP 주소는 마침표(.)로 구분된 네 개의 숫자로 입력해야 합니다." },
	{ "hostname ip numbers invalid", "IP 주소의 각 숫자는 0 이상 255 이하의 값이어야 합니다." },
	{ "hostname ip invalid", "IP 주소는 숫자 문자(0-9)만을 포함하며 분리문자로 마침표(.)를 사용할 수 있습니다." },
	{ "hostname has_alias",
			"지정된 대상 컴퓨터 {0}은(는) 선택한 대상 컴퓨터 목록에 {1}(으)로 포함됩니다." },
	{ "hostname has_duplicate", "지정한 대상 컴퓨터 {0}이(가) 이미 목록에 있습니다." },
	{ "Deployer Add From List Title", "목록에서 추가" },
	{ "localhost this computer", "{0} (이 시스템)" }, /* {0} is the hostname */
	{ "Deployer Create Package", "패키지 작성" },
	{ "Deployer Application Built", "이 전개 패키지는 이미 작성되어 있습니다." },
	{ "Deployer Create Package Instruction", "패키지를 생성하려면 \"패키지 작성\"을 누르십시오." },
	{ "Deployer Package Title",
			"<html><p align= center><font size = 3><b>태스크 {0} - {1} 전개 패키지</b></font></p><html>" },
	{ "Deployer Task Application Combination", "태스크 {0} - {1}" },
	{ "Task # - Task Description, Configure application",
			"<html><p align= center><font size = 3><b>태스크 {0} - {1}<BR>구성 {2}</b></font></p><html>" },
	{ "Deployer Deployment Wizard", "전개 마법사" },
	{ "Deployer Deploy Solution", "전개 시작" },
	{ "Deployer Stop Deployment", "전개 중지" },
	{ "Deployer Deployable Task Table", "전개 가능 태스크 테이블" },
	{ "Deployer Task Message Details", "태스크 메시지 세부사항" },
	{ "Deployer Completed Task", "태스크 완료" },
	{ "Deployer deploy manual task title", "수동 태스크 수행" },
	{ "Deployer configure manual task title", "수동 태스크 세부사항 보기" },
	{ "Manual task instructions", "수동 태스크 지시사항:" },
	{ "Manual task complete", "수동 태스크가 완료되었습니까?" },
	{ "Deployer Task Column", "태스크" },
	{ "Deployer Select Install Column", "전개" },
	{ "Deployer Ready Column", "전개 준비 완료" },
	{ "Deployer Target Column", "대상" },
	{ "Deployer Description Column", "설명" },
	{ "Deployer Status Column", "상태" },
	{ "Deployer Completed Column", "완료됨" },
	{ "Deployer Start From Task", "태스크 {0}(으)로부터 전개 시작" }, /* {0} is the taskname */
	{ "Deployer Configure Task", "태스크 {0} 구성" }, /* {0} is the taskname */
	{ "Deployer Deploy Task", "태스크 {0} 전개" },
	{ "Deployer Wizard Title", "전개 마법사" },
	{
			"Default Deployer Wizard Welcome Text Unspecified",
			"<html>전개 마법사는 {0} 전개에 필요한 정보를 제공하는 데 도움을 줍니다. 전개 마법사를 통해 다음 태스크를 수행할 수 있습니다. <ul><li>전개할 태스크 선택</li><li>대상 컴퓨터 지정</li><li>태스크에 대한 전개 매개변수 구성</li><li>태스크에 대한 요약 정보 검토</li></ul>전개 마법사를 시작하려면 <b>다음</b>을 누르십시오.</html>" },
	{
			"Default Deployer Wizard Welcome Text Unspecified LocalHost Only",
			"<html>전개 마법사는 {0} 전개에 필요한 정보를 제공하는 데 도움을 줍니다. 전개 마법사를 통해 다음 태스크를 수행할 수 있습니다. <ul><li>전개할 태스크 선택</li><li>태스크의 전개 매개변수 구성</li><li>태스크의 요약 정보 검토</li></ul>전개 마법사를 시작하려면 <b>다음</b>을 누르십시오.</html>" },
	{ "Deployer Ready to Deploy", "전개 준비 완료" },
	{
			"Deployer Ready to Deploy Text",
			"<html>솔루션을 전개할 준비가 되었습니다. <ul><li><b>전개</b>를 눌러 모든 변경사항을 저장하고 솔루션을 지금 전개하십시오. </li><li><b>적용</b>을 눌러 모든 변경사항을 저장하십시오.</li><li>솔루션을 전개하지 않고 전개 마법사를 종료하려면 <b>취소</b>를 누르십시오.</li></ul>" },
	{ "Deployer Almost Ready to Deploy", "변경사항 저장" },
	{ "Deployer Almost Ready to Deploy Text", "전개할 준비가 거의 완료되었습니다. 다음을 눌러 변경사항을 저장하고 최종 단계로 이동하십시오." },
	{ "Deployer Not Ready", "전개가 준비되지 않음" },
	{ "Exit Without Save", "전개 마법사 종료" },
	{ "Uninstall deployment wizard", "전개 마법사 설치 제거" },
	{ "Exit Without Save Text",
			"마지막으로 저장한 이후 변경된 사항이 있을 수 있습니다. 저장하지 않고 전개 마법사를 종료하시겠습니까?" },
	{ "Tasks Selected By Deployment Wizard Title", "선택한 태스크" },
	{ "fileDoesNotExist", "{0} 파일이 존재하지 않습니다." },
	{ "Default Deployer Wizard Welcome Title", "전개 마법사: 전개 마법사 사용 환영" },
	{
			"Default Deployer Wizard Welcome Text",
			"<HTML>전개 마법사는 솔루션 전개에 필요한 정보를 제공하는 데 도움을 줍니다.<br>전개 마법사를 통해 다음 태스크를 수행할 수 있습니다.<ul><li>전개할 태스크 선택</li><li>대상 컴퓨터 지정</li><li>태스크에 대한 전개 매개변수 구성</li><li>태스크에 대한 요약 정보 검토</li></ul>전개 마법사를 계속하려면 파일 > 열기를 누른 다음 전개할 솔루션을 선택하십시오. 솔루션을 선택했으면 다음을 누르십시오.</HTML>" },
	{ "Deployer Configuration", "{0} 구성" }, /* {0} is the appname */
	{ "install task no targets", "대상이 정의되지 않음" },
	{ "deployabe not started", "시작되지 않음" },
	{ "deployable successful", "전개 완료" },
	{ "deployable failed", "전개 실패" },
	{ "deployable in progress", "전개 진행 중" },
	{ "targets defined", "{0}개 대상이 정의됨" },
	{ "deployable queued", "대기열에 놓임" },
	{ "manual task", "수동 태스크" }, // appears in "Status" column of tasks tab

	{ "Startup Checkpoint Abort Launch Title", "솔루션 전개 취소" },
	{ "Startup Checkpoint Prompt User Title", "솔루션 전개 계속 진행" },
	{ "Startup Checkpoint Cancel Launch Title", "솔루션 전개 취소" },
	{ "Startup Checkpoint Timeout Title", "솔루션 실행" },
	{ "Startup Checkpoint Progress Dialog Title", "솔루션 전개 준비" },
	{ "Startup Checkpoint Progress Dialog Message", "솔루션 전개 준비 중..." },
	{ "Startup Checkpoint Skip", "-{0} : 모든 시작 체크포인트 클래스 실행 무시" }, //Do not translate

	// Action buttons tool tips
	{ "button1", "그룹 추가" },
	{ "button2", "그룹에 시스템 추가" },
	{ "button3", "그룹에 소프트웨어 추가" },
	{ "button4", "그룹에 대한 전개 시작" },
	{ "button5", "그룹에 대한 전개 중지" },
	{ "button6", "컴퓨터에 대한 전개 시작" },
	{ "tipButton1", "새 그룹을 추가하려면 선택하십시오." },
	{ "tipButton2", "컴퓨터와 선택한 그룹을 연관시키려면 선택하십시오." },
	{ "tipButton3", "전개 패키지를 선택 및 작성하고 소프트웨어 제품의 전개 매개변수를 편집하려면 선택하십시오." },
	{ "tipButton4", "그룹의 전체 컴퓨터에 전개를 시작하려면 선택하십시오." },
	{ "tipButton5", "하나 이상의 선택된 컴퓨터에 전개를 시작하려면 선택하십시오." },
	{ "tipButton6", "전개를 비정상적으로 종료하려면 선택하십시오." },
	{ "tipButton23Disabled", "태스크를 사용할 그룹을 선택하십시오." },
	{ "tipButton4Disabled", "태스크를 사용하기 위해 전개 준비가 완료된 그룹을 선택하십시오." },
	{ "click to view contents", "팝업 메뉴를 열려면 마우스의 오른쪽 단추를 누르십시오." },
	{
			"Task One",
			"<html><b>태스크 1: 도구 모음의 '그룹 추가'를 선택하여 시작하십시오.</b></html>" },
	{
			"Task Two",
			"<html><b>태스크 2: 도구 모음의 '그룹에 시스템 추가'를 선택하여 시작하십시오.</b></html>" },
	{
			"Task Three",
			"<html><b>태스크 3: 도구 모음의 '그룹에 소프트웨어 추가'를 선택하여 시작하십시오.</b></html>" },

	// Buttons
	{ "< Back", "< 이전" },
	{ "Next >", "다음 >" },
	{ "Help", "도움말" },
	{ "Finish", "완료" },
	{ "Exit", "종료" },
	{ "Confirm", "확인" },
	{ "Cancel", "취소" },
	{ "Ok", "확인" },
	{ "Apply", "적용" },
	{ "Edit", "편집" },
	{ "Yes", "예" },
	{ "No", "아니오" },
	{ "Browse", "찾아보기" },
	{ "AGREE", "동의함" },
	{ "DISAGREE", "동의하지 않음" },
	{ "PrintButton", "인쇄" },
	{ "buttonSelect", "선택" },
	{ "Created", "작성됨" },
	{ "Not Created", "작성되지 않음" },
	{ "Not Configured", "구성되지 않음" },

	{ "Add", "추가" },
	{ "Remove Application", "제거" },
	{ "Edit Application", "편집" },

	// Group specific menu item names (also appear on menu item tooltips)
	{ "List Machines", "이 그룹과 연관된 시스템" },
	{ "List Software", "이 그룹에 추가된 소프트웨어" },
	{ "List Machine Software", "전개 매개변수 편집" },
	{ "List Messages", "이 그룹의 전개 메시지" },

	// Machine specific menu item names (also appear on menu item tooltips)
	{ "Machine Information", "등록 정보" },
	{ "Messages from Computer", "이 컴퓨터에 대해서만 적용됩니다." },

	// Install Specific menu item names
	{ "Exit Configuration", "종료 시 메시지를 프롬프트합니다." },
	{ "Start Install", "전개 시작" },
	{ "Stop Install", "전개 중지" },

	// Common menu item names
	{ "Properties", "등록 정보" },
	{ "Duplicate", "복제" },
	{ "Delete", "삭제" },
	{ "Select All", "모두 선택(~S)" },
	{ "Clear All", "지우기(~L)" },

	// Main menu bar items
	{ "Untitled", "제목 없음" },
	{ "FileMenu", "파일(~F)" },
	{ "SaveMenu", "저장(~S)" },
	{ "SaveAsMenu", "다른 이름으로 저장(~A)..." },
	{ "SettingsMenu", "환경 설정(~P)" },
	{ "KeyManagerMenu", "암호 관리자(~M)..." },
	{ "ExitMenu", "종료(~X)" },
	{ "CreateMenu", "추가(~A)" },
	{ "Add Group Menu", "그룹 추가(~G)" },
	{ "Add Computer to Group Menu", "시스템 추가(~P)" },
	{ "Add Computer", "시스템 추가" },
	{ "Add Application to Group Menu", "소프트웨어 추가(~W)" },
	{ "GroupMenu", "그룹(~G)" },
	{ "ComputerMenu", "시스템(~P)" },
	{ "Install Menu", "전개 시작(~M)" },
	{ "Stop Install Menu", "전개 중지(~N)" },
	{ "Properties Menu", "등록 정보(~P)" },
	{ "Duplicate Menu", "복제(~D)" },
	{ "Add Software", "소프트웨어 추가" },
	{ "Add Group", "그룹 추가" },
	{ "Delete Menu", "삭제(~L)" },
	{ "Select All Menu", "모두 선택(~A)" },
	{ "Populate Message Table Menu", "메시지 테이블 이주" },

	// Main menu bar items
	{ "SoftwareMenu", "소프트웨어(~S)" },
	{ "Build All Packages Menu", "그룹에 대한 전체 전개 패키지 작성(~P)" },
	{ "Build Package for Selected Software Menu", "선택한 소프트웨어에 대한 전개 패키지 작성" },
	{ "Remove all built packages for this group Menu", "그룹에 대한 전체 전개 패키지 삭제(~G)" },
	{ "Remove built package for selected software Menu", "선택한 소프트웨어에 대한 전개 패키지 삭제" },
	{ "Delete all software Menu", "그룹에 대한 전체 소프트웨어 삭제(~D)" },
	{ "AddAppCategoryMenu", "사용자 정의 소프트웨어(~C)" },
	{ "Add Menu", "추가(~A)" },
	{ "Remove Application Menu", "제거(~R)" },
	{ "Edit Application Menu", "편집(~E)" },

	// Variable Configuration help
	{ "Variable Configuration Help", "매개변수 구성 도움말" },

	// Popup menu items
	{ "Build All Packages", "그룹에 대한 전체 전개 패키지 작성" },
	{ "Build Package for Selected Software", "선택한 소프트웨어에 대한 전개 패키지 작성" },
	{ "Remove all built packages for this group", "그룹에 대한 전체 전개 패키지 삭제" },
	{ "Remove built package for selected software", "선택한 소프트웨어에 대한 전개 패키지 삭제" },
	{ "Delete all software", "그룹에 대한 전체 소프트웨어 삭제" },
	{ "Delete selected software", "선택한 소프트웨어 삭제" },
	{ "Remove built package", "전개 패키지 삭제" },

	// Help menu items
	{ "HelpMenu", "도움말(~H)" },
	{ "User's Guide Menu", "도움말 주제(~T)..." },
	{ "About Menu", "제품 정보(~A)..." },

	// Beans GUI Labels
	{ "Network Builder", "그룹" },
	{ "Machines", "시스템" },
	{ "Computer", "시스템" },
	{ "Software", "소프트웨어" },
	{ "Configured", "구성됨" },
	{ "Parameters", "매개변수" },
	{ "Built", "전개 패키지" },
	{ "Messages", "메시지" },
	{ "Time/Date", "날짜/시간" },
	{ "Time", "시간" },
	{ "Message", "메시지" },
	{ "Details", "세부사항" },
	{ "Remove", "제거" },
	{ "Clear", "전체 메시지 제거" },
	{ "Clear File", "파일 지우기" },
	{ "No Software", "소프트웨어 없음" },

	{ "Group Count", "{0}개 그룹" },
	{ "Groups Count", "{0}개 그룹" },

	{ "Machine Count", "{0}대 시스템" },
	{ "Machines Count", "{0}대 시스템" },

	{ "Build", "작성" },
	{ "Configure", "구성" },
	{ "Unbuild", "전개 패키지 삭제" },

	{ "Save and add another", "저장 및 추가" },
	{ "Seek and add another", "시스템 찾기" },

	// Find dialog
	{ "DriveButton", "드라이브:" },
	{ "DirectoryButton", "선택된 디렉토리:" },
	{ "VerifyPassword", "암호 확인:" },

	// ProgressBar toolTip Strings
	{ "Progress bar for Group", "그룹의 진행 상태: {0}" },
	{ "Progress bar for Machine", "컴퓨터의 진행 상태: {0}" },

	{ "MP_Messages for Computer", "<html>컴퓨터 <b>{0}</b>에 대한 메시지</html>" },
	{ "Messages for Computer", "<html>컴퓨터 {0}에 대한 메시지</html>" },

	{ "Machine Host Name : ", "<html>호스트 이름: <b>*</b></html>" },
	{ "Machine ID : ", "<html>아이콘 레이블:</html>" },
	{ "Label1", "<html>운영 체제: <b>*</b></html>" },
	{ "Label2", "<html>언어: <b>*</b></html>" },
	{ "Label3", "<html>그룹 이름: <b>*</b></html>" },
	{ "Label5", "<html>설명: </html>" },

	// Operating System strings
	{ "Linux 2.0+", "Linux" },
	{ "SunOS 2.5+", "Solaris 2.5+" },
	{ "Windows 2000 5.0+", "Windows 2000" },
	{ "Windows 95 4.0+", "Windows 95" },
	{ "Windows 98 4.0+", "Windows 98" },
	{ "AIX 4.0+", "AIX 4.0+" },
	{ "Windows NT 4.0+", "Windows NT" },
	{ "Windows XP 5.1+", "Windows XP" },
	{ "OS/2 4.52+", "OS/2" },
	{ "OS/400 5.1+", "OS/400" },
	{ "HP-UX 11.0+", "HP-UX" },
	{ "Power Linux 2.0+", "Linux on POWER" },

	// Operating System String Display for UI
	{ "Windows", "Windows" },
	{ "Linux", "Linux" },
	{ "SunOS", "SunOS" },
	{ "AIX", "AIX" },
	{ "OS/400", "OS/400(i5/OS)" },
	{ "HP-UX", "HP-UX" },
	{ "LinuxOnPOWER", "Linux on POWER" },

	// Wizard Labels
	{ "Step 1 of 1", "단계 1/1" }, // An instruction that says this task involves only 1 step
	{ "Step 1 of 2", "단계 1/2" },
	{ "Step 2 of 2", "단계 2/2" },
	{ "Step 1 of 3", "단계 1/3" },
	{ "Step 2 of 3", "단계 2/3" },
	{ "Step 3 of 3", "단계 3/3" },
	{ "Step 1 of 5", "단계 1/5" },
	{ "Step 2 of 5", "단계 2/5" },
	{ "Step 3 of 5", "단계 3/5" },
	{ "Step 4 of 5", "단계 4/5" },
	{ "Step 5 of 5", "단계 5/5" },

	{ "FindInstruction", "시스템 이름 옆의 확인란을 선택하여 다음 시스템 중 이 그룹에 추가할 항목을 선택하십시오. 선택사항을 작성한 후, <b>완료</b>를 눌러 계속하십시오." },

	{ "TopNode", "자동 발견에 의해 탐색된 시스템" },

	// Install Panel Strings
	{ "Copyright warning", "<html>전개를 계속하기 전에 이 저작권의 조항을 읽고 동의해야 합니다.</html>" },
	{ "Default Prompt", "이 제품에 대한 소프트웨어 이미지 경로(예: CD-ROM 드라이브 또는 마운트 지점)를 지정하십시오." },

	{
			"TradeMark",
			"(c)Copyright, IBM Corporation, 1999,2001.  All rights reserved. AIX 및 IBM은 미국에서 사용되는 IBM Corporation의 등록상표입니다. Linux는 Linus Torvalds의 등록상표입니다. Microsoft, Windows, Windows NT 및 Active Desktop은 Microsoft Corporation의 상표 또는 등록상표입니다. Java 및 Solaris는 Sun Microsystems, Inc.의 상표입니다. 기타 회사, 제품 및 서비스 이름은 해당 회사의 상표 또는 서비스표입니다." },

	// Group Instructions Button Text
	{ "Continue and Add Computers to the Group", "계속 진행하고 이 그룹에 컴퓨터를 추가합니다." },

	{ "Continue and Add Applications to the Group", "계속 진행하고 이 그룹에 소프트웨어를 추가합니다." },

	{ "Install Software Now", "소프트웨어를 지금 전개합니다." },

	// Tool Tips
	{
			"Group Continue Tip",
			"<html>그룹을 선택하고 마우스의 오른쪽 단추를 누르고 나서 팝업 메뉴에서 <b>복제</b>를 선택하여 그룹을 추가할 수도 있습니다. 복제 그룹은 복제된 그룹과 동일한 컴퓨터를 갖습니다.</html>" },
	{
			"Machine Continue Tip",
			"<html>컴퓨터를 선택하고 마우스의 오른쪽 단추를 누르고 나서 팝업 메뉴에서 <b>복제</b>를 선택하여 그룹을 추가할 수도 있습니다.</html>" },
	// Finish Panel Strings
	{ "Finish msg 1", "<html>전개할 준비가 완료되었습니다. 선택한 소프트웨어를 이 그룹에 지금 전개하시겠습니까?</html>" },
	{ "Finish msg 2", "<html>선택한 소프트웨어를 그룹에 있는 컴퓨터의 서브세트에 전개할 수 있습니다.</html>" },
	{ "Finish msg 2a",
			"<html>하단 분할창의 <b>컴퓨터</b> 탭에서 원하는 컴퓨터를 선택한 후, 태스크 4: <b>컴퓨터에 대한 전개 시작</b>을 선택하십시오.</html>" },
	{
			"Finish msg 3",
			"<html>아직 소프트웨어를 전개할 준비가 완료되지 않았습니다. 다음 중 하나 또는 모두를 수행해야 합니다. <BR><BR>1. <b>뒤로</b>를 눌러 전개 패키지의 추가, 작성을 완료하거나 이 그룹에 대한 전체 소프트웨어의 전개 매개변수 편집을 완료하십시오.<BR><BR>2. <b>완료</b>를 누른 후, 하나 이상의 컴퓨터를 이 그룹에 추가하십시오." },
	{
			"Finish msg 4",
			"<html>기본 창의 하단 분할창에 있는 <b>소프트웨어</b> 탭에서 이 소프트웨어 태스크를 나중에 완료할 수도 있습니다.</html>" },

	{
			"Enter Machine Details Wizard",
			"<html>컴퓨터를 추가하려면, 아래의 시스템 네트워크 이름이나 IP 주소를 입력한 후, <b>저장 및 추가</b>를 누르거나 <b>다음</b>을 눌러 마지막 컴퓨터를 추가하십시오.</html>" },
	{
			"Enter Machine Details NonWizard",
			"<html>컴퓨터를 추가하려면, 아래의 시스템 네트워크 이름이나 IP 주소를 입력한 후, <b>저장 및 추가</b>를 누르거나 <b>완료</b>를 눌러 마지막 컴퓨터를 추가하십시오.</html>" },

	{ "Edit Machine Properties", "<html>컴퓨터의 등록 정보를 편집하십시오. </html>" },

	// Add Group Panel String
	{ "Fill in Group Information", "<html>그룹을 추가하려면 아래의 정보를 입력하고 <b>다음</b>을 누르십시오.</html>" },

	{
			"Edit Group Properties",
			"<html>그룹의 등록 정보를 편집하십시오. 그룹이 작성되면 운영 체제 및 언어를 변경할 수 없습니다.</html>" },
	// Exit Summary
	{
			"Exit Summary",
			"<html>전개 마법사를 종료할 때 표시하려는 메시지 프롬프트를 선택하십시오.</html></br>" },
	{ "Normal Exit", "중요한 데이터가 손실될 경우 프롬프트 표시" },
	{ "Install Exit", "전개가 진행 중인 경우 프롬프트 표시" },

	// Audio Summary
	{ "Audio Summary", "<html>전개 마법사의 소리를 끌 수 있습니다.</html>" },
	{ "Audio Info", "소리 재생" },
	{ "Audio", "소리" },

	// Software Installation - Network Software String
	{ "Network Settings Description", "<html>다음의 네트워크 환경 설정을 구성하십시오.</html>" },
	{ "Network", "네트워크" },
	{ "Max Targets Value", "25" },
	{ "Max Connections Value", "5" },
	{ "Max Targets Description", "<html>동시에 활성화될 수 있는 대상 컴퓨터의 최대 수를 선택하십시오.</html>" },
	{
			"Max Connections Description",
			"<html>동시에 활성화될 수 있는 스테이징 서버 원격 연결의 최대 수를 선택하십시오.</html>" },

	// Software Installation - Web Server String
	{ "Webserver", "전개 패키지 경로" },
	{
			"Webserver Settings Description",
			"<html>전개 패키지 경로는 전개 패키지가 작성된 위치입니다.</html>" },
	{ "Directory Label", "디렉토리 이름" },
	{ "Drive Label", "드라이브" },

	// Software Installation - Port Configuration String
	{
			"Port Configuration Description",
			"전개 마법사가 사용할 데이터 및 통신 포트를 선택하십시오.  통신 포트 또는 데이터 포트에 대해 포트 0을 선택한 경우, 열려 있는 포트가 자동으로 선택됩니다." },

	// Used to prompt the user to enter a datacom port
	{
			"Target settings com port description",
			"대상 컴퓨터에서 에이전트로 사용할 수 있는 통신 포트를 선택하십시오.  0을 지정할 경우 사용 가능한 통신 포트가 적용됩니다. " },

	{ "Port Configuration Prompt", "데이터 포트 번호" },
	{ "Port Configuration", "포트" },
	{ "Port", "데이터 포트" },
	{ "Com Port", "통신 포트" },
	{ "Communication Port Prompt", "통신 포트 번호" },
	{ "Maximum Data Connections", "데이터 연결 최대값" },
	{ "Maximum Communication Connections", "통신 연결 최대값" },

	// Autosave strings
	{ "Autosave Tab Label", "전개 구성 저장 옵션" },
	{ "Autosave Field Label", "자동 저장 주기(분)" },
	{ "Autosave Description", "<html>자동 저장 주기는 전개 구성 파일의 백업 주기를 지정합니다.</html>" },
	{ "Sound", "전개 패키지 전개 및 작성 후에 소리 재생" },
	{ "Build Images Path", "전개 패키지의 위치" },
	{ "Data Port", "데이터 및 통신 포트 구성" },

	{ "Autosave Tooltip", "자동 저장 구성" },

	// Package Building strings
	{ "Software Properties", "소프트웨어 등록 정보" },
	{ "Information", "정보" },
	{ "Field Help", "필드 도움말" },
	{ "License", "라이센스" },
	{ "Name", "<html>이름:</html>" },
	{ "Vendor", "<html>제공자 이름:</html>" },
	{ "Operating System", "<html>운영 체제:</html>" },
	{ "InstalledSize", "<html>설치된 크기:</html>" },
	{ "Help2", "<html>도움말:</html>" },
	{ "Kilobytes", "KB" }, // one kilobyte
	{ "Megabytes", "{0} MB" }, // n Megabytes

	// Software Installation Build Path Instructions
	{
			"Software Selection Tree",
			"<html>이 컴퓨터의 그룹에 전개할 소프트웨어를 선택하고 <b>다음</b>을 눌러서 계속 진행하십시오.  <b>사용자 정의 소프트웨어에 대한 태스크</b> 섹션을 사용하여 소프트웨어 목록에 소프트웨어를 추가하십시오. </html>" },
	{
			"Software Selection TreeTK",
			"<html>이 컴퓨터의 그룹에 전개할 소프트웨어를 선택하고 <b>다음</b>을 눌러서 계속 진행하십시오.</html>" },
	{
			"Software Table Title",
			"<html>소프트웨어를 전개하기 전에 전개 매개변수를 편집하고 전개 패키지를 작성해야 합니다. 소프트웨어를 선택하고 <b>작성</b> 또는 <b>구성</b>을 누르십시오. 계속하려면 <b>다음</b>을 누르십시오.</html>" },
	{
			"Software Customize Title",
			"<html>특정 컴퓨터에 대한 전개 매개변수를 편집할 수 있습니다. 아래에서 소프트웨어를 선택하고 <b>구성</b>을 누르십시오. 이 컴퓨터에 대해서만 그룹 전개 매개변수를 대체합니다.</html>" },

	// Application String
	{ "AddAppCategory", "사용자 정의 소프트웨어" },
	{ "Remove Applications", "소프트웨어 제거" },
	{ "Edit Applications", "소프트웨어 편집" },
	{ "Application", "소프트웨어" },
	{ "Delete Applications", "소프트웨어 삭제" },
	{ "Remove Description", "<html>삭제할 소프트웨어를 선택하십시오.</html>" },
	{ "Edit Description", "<html>편집할 소프트웨어를 선택하십시오." },
	{
			"Edit Description2",
			"<br><b>주:</b> 소프트웨어를 편집하면 전체 그룹에서 선택 해제됩니다.</html>" },
	{
			"AddAppStep1",
			"<html>소프트웨어 목록에 소프트웨어를 추가하려면, 다음의 필드 입력을 완료하고 <b>다음</b>을 눌러서 계속하십시오. 각 필드에 대한 자세한 내용을 보려면 <b>도움말</b>을 누르십시오.</html>" },
	{
			"AddAppStep2",
			"<html>아래의 선택적 정보를 입력하고 <b>다음</b>을 눌러서 계속 진행하십시오." },
	{
			"AddAppStep3",
			"<html>아래의 정보를 입력하고 <b>다음</b>을 눌러서 계속 진행하십시오." },
	{
			"AddAppStep4",
			"<html>아래의 정보를 입력하고 <b>다음</b>을 눌러서 계속 진행하십시오." },
	{
			"AddAppStep4b",
			"<html>명령 매개변수 필드에서 필수적인 고유 표시법의 자세한 내용에 대해서는 <b>도움말</b>을 참조하십시오.</html>" },
	{
			"AddAppStep5",
			"<html>이 소프트웨어가 설치 프로그램에 설치가 성공했는지의 여부를 통보할 방법을 지정한 후, <b>완료</b>를 누르십시오." },
	{
			"Remove App",
			"<html>선택한 소프트웨어를 제거하시겠습니까?</html>" },
	{ "Application Name", "<html>소프트웨어 이름: <b>*</b></html>" },
	{ "Application OS", "<html>운영 체제:</html>" },
	{ "Application Language", "<html>언어: </html>" },
	{ "Application Description", "<html>설명: </html>" },
	{ "Application Vendor", "<html>제공자 이름: </html>" },
	{ "Application Version", "<html>버전 번호: </html>" },
	{ "Application InstallSize", "<html>설치된 크기(KB): </html>" },
	{ "Application Categories", "구분: " },
	{ "Application Root", "<html>루트 디렉토리: <b>*</b></html>" },
	{ "Application Jar", "<html>전개 패키지 파일 이름: <b>*</b></html>" },
	{ "Application Prompt", "<html>전개 패키지 프롬프트 문자열: <b>*</b></html>" },
	{ "Application Command", "<html>명령어: <b>*</b></html>" },
	{ "Application Arguments", "<html>명령 매개변수: <b>*</b></html>" },
	{ "Application ResponseFile", "<html>응답 파일: </html>" },
	{ "Response Method", "<html>응답 방법: <b>*</b></html>" },
	{ "Application LogFile", "<html>로그 파일 이름: </html>" },
	{ "Application LogSuccess", "성공 키: " },
	{ "Application LogFailure", "실패 키: " },
	{ "Application LogFile_RA", "<html>로그 파일 이름: <b>*</b></html>" },
	{ "Application LogSuccess_RA", "<html>성공 키: <b>*</b></html>" },
	{ "Application LogFailure_RA", "<html>실패 키: <b>*</b></html>" },
	{ "Command Checkbox", "PATH에 있는 명령어" },
	{ "Target", "대상 컴퓨터: " },

	// for installation of user programs
	{ "Credentials dialog title", "대상 컴퓨터 신임" },
	{
			"Credentials dialog description",
			"<html>대상 컴퓨터에 대해 관리자 권한이 있는 사용자 ID 및 암호를 입력하십시오.</html>" },
	{ "Credentials dialog user id", "사용자 ID: " },
	{ "Credentials dialog password", "암호: " },
	{ "Credentials dialog login save", "로그인 정보를 저장하십시오. " },
	{ "OS", "운영 체제: " },
	{ "Test Connections", "연결 테스트" },
	{ "cred dialog test connection", "연결 테스트" },

	// Deployer - Message panel
	{ "Deployer Message Table Deployment Message", "전개 메시지: " },
	{ "Deployer Message Table Detailed Message", "메시지 세부사항" },

	{ "Deployer Message Table Master Log", "마스터 로그" },
	{ "Deployer Message Table Success", "전개 성공:" },
	{ "Deployer Message Table Warning", "경고로 전개 완료: {0}" },
	{
			"incompatibleAgentForTask",
			"{1}을(를) 설치하려면 IBM Installation Agent의 {0} 이상 버전이 필요합니다." },
	{ "Deployer Message Table Success", "전개 성공: {0}" }, // {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table Fail", "전개 실패: {0}" }, // {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table Wait", "전개 대기: {0}" }, // {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table Deploying", "전개 중: {0}" }, // {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table Deployment not started", "전개가 시작되지 않음: {0}" }, // {0} is value for guiTerms.systemTarget
	{ "Deployment Package Build Cancelled", "전개 프로세스가 취소됨: {0}" },
	// {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table Manual task not started", "태스크가 시작되지 않음: {0}" },
	// {0} is value for guiTerms.systemTarget
	{ "Deployer Message Table In Progress", "진행 중" },
	{ "Deployer Message Table stopping", "{0}의 전개를 중지 중" }, // {0} is value for guiTerms.systemTarget
	{ "Summary", "요약" },
	{ "Status", "상태" },

	// New Wizard Panels
	{ "Select Tasks", "태스크 선택" },
	{ "Welcome", "환영" },
	{ "Specify Target Computer", "대상 지정" },
	{ "Configure Parameters", "매개변수 구성" },
	{ "Wizard Title Bar", "{0} - {1}" },

	// Deployment Status Panel
	{ "Deployment Status", "전개 상태" },
	{
			"Deployment Status Description",
			"전개하기 위해 선택한 모든 태스크의 전개 상태가 전개 메시지 테이블에 표시됩니다." },
	{ "Deployment Total Time Remaining", "예상 총 잔여 시간: " },
	{ "Deploy All", "모두 전개" },

	// Deployment Summary Panel
	{ "Summary Panel", "요약 패널" },
	{ "Summary Description", "선택한 모든 태스크 목록이 요약에 표시됩니다." },
	{ "Estimated time", "전체 태스크 전개 예상 시간:" },
	{
			"Deployment Summary Instructions",
			"<html>요약에 표시되는 모든 태스크를 전개하려면, <b>모두 전개</b>를 누르십시오. 특정 태스크를 전개하려면, <b>태스크 전개</b>를 누르십시오.</html>" },
	{
			"Deployment Summary Instructions With Disabled Individual Deployment",
			"<html>요약에 표시되는 모든 태스크를 전개하려면, <b>모두 전개</b>를 누르십시오.</html>" },

	{ "No user programs title", "누락된 사용자 프로그램" },
	{
			"No user programs text",
			"전개를 계속할 수 없습니다.<br>{0}의 사용자 프로그램을 {1}에서 찾을 수 없습니다. <br>추가 정보를 보려면 도움말을 누르십시오." },

	{ "No hostnames entered", "- 이전 대상 없음 -" },
	{ "Add >", "추가 >" },
	{ "< Delete", "< 제거" },
	{ "Delete target", "대상 삭제" },
	{ "Enter hostnames", "대상 컴퓨터 지정 - {0}" }, /* 0 is the appname */
	{ "Enter hostames description", "{0}을(를) 전개할 각 대상 컴퓨터의 호스트 이름 또는 IP 주소를 입력하십시오." },

	{ "Enter single hostnames description", "{0}을(를) 전개할 대상 컴퓨터의 호스트 이름 또는 IP 주소를 입력하십시오." },
	{
			"Enter hostnames instructions",
			"<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">선택된 대상 컴퓨터는 모두 다음 운영 체제 중 하나에서 실행되어야 합니다. <b>{0}</b>.<BR><BR>  원격 전개를 수행하려면 네트워크 연결이 필요합니다. 네트워크 연결은 로컬 전개에는 필요하지 않습니다.<BR><BR>연결 테스트를 눌러 지정한 대상 컴퓨터가 전개에 대한 필요 조건을 충족하는지 볼 수 있습니다.</font></html>" },

	{ "Typical", "일반" },
	{ "Advanced", "고급" },

	{ "Configure Parameters Title", "매개변수 구성 - {0}" }, // 0 is the appname
	{ "Configure Parameters Description", "{0}에 대한 구성 매개변수를 제공하십시오. 필수 매개변수는 별표로 표시됩니다." },
	{ "Select Tasks Title", "태스크 선택" },
	{ "taskGroupSelectionPrompt", "전개하려는 태스크 그룹 및 태스크를 선택하십시오." },
	{ "WCF Task: ", "태스크: " },
	{ "WCF Manual Task: ", "수동 태스크: " },
	{ "WCF Description: ", "설명: " },
	{ "WCF Hostnames: ", "호스트 이름: " },
	{ "WCF Previous: ", "이전 전개: " },
	{ "WCF Previous Unattempted", "시도하지 않음" },
	{ "WCF Previous Success", "성공" },
	{ "WCF Previous Failed", "실패" },
	{ "WCF Deploy Task", "태스크 전개" },
	{ "WCF Estimated Time", "태스크 전개 예상 시간" },
	{ "WCF Perform Task", "태스크 수행" },
	{ "no tasks selected summary panel", "태스크를 선택하지 않았습니다." },
	{ "Invalid Parameter Title", "올바르지 않은 매개변수" },
	{
			"Advanced Options Tooltip",
			"다음은 고급 옵션입니다. 대부분의 전개에는 필요하지 않습니다." },
	{ "TaskName:AppName", "태스크 이름" },
	{ "Valid Information Link", "이 변수의 유효성 검증 규칙을 표시하려면 여기를 누르십시오." },

	{ "Valid Information Title", "{0}의 유효성 검증 규칙" },
	{ "Valid Information Required", "변수에 값이 있어야 합니다." },
	{ "Valid Information Min Value", "변수에 {0}자 이상이 있어야 합니다." },
	{ "Valid Information Max Value", "변수는 {0}자를 초과할 수 없습니다." },
	{ "Valid Information Passwords must match", "두 암호 필드가 일치해야 합니다." },
	{ "Valid Information Valid Prefixes", "변수는 다음 접두어 중 하나로 시작해야 합니다: {0}." },
	{ "Valid Information Invalid Prefixes", "변수는 다음 접두어로 시작할 수 없습니다: {0}." },
	{ "Valid Information Required Prefix", "{0} 접두어는 필수입니다." },
	{ "Valid Information Valid Suffixes", "변수는 다음 접미어 중 하나로 종료해야 합니다: {0}." },
	{ "Valid Information Invalid Suffixes", "변수는 다음 접미어로 종료할 수 없습니다: {0}." },
	{ "Valid Information Required Suffix", "{0} 접미어는 필수입니다." },
	{ "Valid Information Valid Substrings", "변수는 다음 부속 문자열 중 하나를 포함해야 합니다: {0}." },
	{ "Valid Information Invalid Substrings", "변수는 다음 부속 문자열을 포함할 수 없습니다: {0}." },
	{ "Valid Information Required Substring", "{0} 부속 문자열은 필수입니다." },
	{ "Valid Information Invalid Characters", "변수는 다음 문자를 포함할 수 없습니다: {0}." },
	{ "Valid Information Valid Characters", "변수는 다음 목록의 문자만 포함할 수 있습니다: {0}." },
	{ "Valid Information Range of values", "이 변수의 올바른 범위는 {0} - {1}입니다." },
	{ "Valid Information Valid Values", "이 변수의 올바른 값은 {0}입니다." },
	{ "Valid Information Invalid Values", "이 변수의 올바르지 않은 값은 {0}입니다." },

	// Key Manager
	{
			"KeyMakerHeader",
			"<html><p>암호는 모든 전개 요청을 보호 및 인증합니다.<br><br>보안 암호를 입력하여 대상 컴퓨터에서 IBM Installation Agent 및 전개 마법사 사이의 통신을 보호하십시오.</p></html>" },
	{ "KeyMakerLabel1", "<html><b>*</b>암호 입력: </html>" },
	{ "KeyMakerLabel2", "<html><b>*</b>암호 확인: </html>" },
	{ "KeyMakerHelp", "전개 보안 및 인증에 대한 자세한 정보는 제품 문서를 참조하십시오." },

	// (translated) Lines for Command Line options
	{ "baseBuilder options", "-logFileName: 출력용 로그 파일의 이름" },
	{ "beanBuilder options", "-softwareImagePath 디렉토리: 소프트웨어 이미지 경로의 위치를 지정합니다." },

	// Monitor and MessageLogger Strings
	{ "Log File", "로그 파일" },
	{ "Return Code", "리턴 코드" },

	{ "NoResource", "자원이 로드되지 않았습니다." },
	{ "NoneString", "(없음)" },

	// Messages
	{ "No Messages", "메시지가 없습니다." },
	{ "No Software Configured", "소프트웨어가 추가되지 않았습니다." },
	{ "Check and never ask", "다음부터 이 창을 표시하지 않습니다." },
	{ "Load", "솔루션 정보를 로드하는 중..." },
	{ "Delete Machines Question", "선택한 컴퓨터를 삭제하시겠습니까?" },
	{ "Delete Groups Question", "선택한 그룹을 삭제하시겠습니까?" },
	{ "Delete Selected", "선택한 소프트웨어를 삭제하시겠습니까?" },
	{ "UnBuild All", "전체 소프트웨어에 대한 전개 패키지를 삭제하시겠습니까?" },
	{ "Delete All", "전체 소프트웨어를 삭제하시겠습니까?" },
	{ "Remove message", "이 메시지를 제거하시겠습니까?" },
	{ "Clear messages", "전체 메시지를 제거하시겠습니까?" },
	{ "Confirm Clear", "로그 파일의 컨텐츠를 지우시겠습니까? 이 조작은 완료되어야 합니다." },
	{ "UnBuild Selected", "선택한 소프트웨어에 대한 전개 패키지를 삭제하시겠습니까?" },

	{
			"Generate package msg",
			"<html>패키지를 작성하는 중입니다. 이 전개 패키지의 작성을 중지시키려면 <b>취소</b>를 누르십시오.</html>" },

	{ "No log file associated with this message", "이 메시지와 관련된 로그 파일이 없습니다." },

	{ "suite_hard_capability_prompt", "<html>선택한 프로그램에서는 다음 중 하나를 대상 컴퓨터에 전개해야 합니다. 목록에서 하나의 항목을 선택한 후, 확인을 눌러 계속하십시오.</html>" },
	{ "suite_soft_capability_prompt", "<html>선택한 프로그램에서는 다음 중 하나를 대상 컴퓨터에 전개해야 합니다. 이들 중 하나가 이미 설치되어 있고 다른 것을 전개하지 않으려면, 목록에서 선택하지 않고 <b>확인</b>을 눌러 계속하십시오.  그렇지 않으면, 목록에서 하나의 항목을 선택한 후, <b>확인</b>을 눌러 계속하십시오.</html>" },
	{ "suite_hard_prerequisite_prompt", "다음 제품이 전개를 위해 선택됩니다. 이 제품은 사용자가 전개하기로 선택한 제품에 필요합니다." },
	{ "suite_soft_prerequisite_prompt", "다음 제품은 사용자가 전개하기로 선택한 제품에 필요합니다. 현재 대상 컴퓨터에 설치되지 않은 항목을 선택한 후 <b>확인</b>을 눌러 계속하십시오." },
	{ "suite_selection_conflict_prompt", "다음 제품은 사용자가 선택한 제품과 충돌하므로, 전개를 위해 선택되지 않습니다." },
	{ "suite_missing_prerequisite_prompt", "다음 필수 소프트웨어가 전개를 위해 선택됩니다." },
	{ "suite_deselect_dependents_prompt", "다음 소프트웨어는 선택 취소된 소프트웨어가 필요하므로, 해당 소프트웨어 또한 선택 취소됩니다." },
	{ "suite_requires_capability_prompt", "선택한 소프트웨어는 다음 소프트웨어 중 하나가 필요합니다." },
	{ "suite_remove_dependents_prompt", "다음 소프트웨어는 제거하려고 선택한 소프트웨어가 필요하므로, 해당 소프트웨어 또한 제거됩니다." },
	{ "DefaultProductDescription", "다음 정보를 입력하십시오.  필드에 대한 자세한 내용은 정보를 누르십시오." },

	{ "IIA RXA Service", "IBM 설치 서비스" },
	// Accessibility
	{ "acc1", "마법사 그래픽 기본값" },
	{ "acc2", "화살표 기본값" },
	{ "acc3", "전개 패키지 애니메이션 작성" },
	{ "acc4", "디스크에서 전개 패키지 작성" },
	{ "acc5", "소프트웨어 테이블" },
	{ "acc6", "소프트웨어 테이블 컨테이너" },
	{ "acc7", "전개 패키지 작성 상태 표시줄" },
	{ "acc8", "단계 3 그룹에 소프트웨어 추가" },
	{ "acc9", "소프트웨어 아이콘" },
	{ "acc10", "단계 1 그룹 추가" },
	{ "acc11", "단계 2 그룹에 시스템 추가" },
	{ "acc12", "팁 아이콘" },
	{ "acc13", "팁" },
	{ "acc14", "성공" },
	{ "acc15", "실패" },
	{ "acc34", "정보" },
	{ "acc35", "경고" },
	{ "acc16", "메시지 테이블" },
	{ "acc17", "메시지 테이블 컨테이너" },
	{ "acc32", "상단 분할창 그룹 포함" },
	{ "acc33", "하단 분할창 시스템 탭" },
	{ "acc18", "제품 정보 그래픽" },
	{ "acc19", "{0} 제품 정보 그래픽" },
	{ "acc20", "그룹 {0}" },
	{ "acc21", "그룹 {0}이(가) 선택되었습니다." },
	{ "acc22", "그룹 {0}에 대한 전개가 진행 중입니다." },
	{ "acc23", "선택한 그룹 {0}에 대한 전개가 진행 중입니다." },
	{ "acc24", "그룹 {0}에 대한 전개에 실패했습니다." },
	{ "acc25", "선택한 그룹 {0}에 대한 전개에 실패했습니다." },
	{ "acc26", "컴퓨터 {0}" },
	{ "acc27", "컴퓨터 {0}이(가) 선택되었습니다." },
	{ "acc28", "컴퓨터 {0}에 대한 전개가 진행 중입니다." },
	{ "acc29", "선택한 컴퓨터 {0}에 대한 전개가 진행 중입니다." },
	{ "acc30", "컴퓨터 {0}에 대한 전개에 실패했습니다." },
	{ "acc31", "선택한 컴퓨터 {0}에 대한 전개에 실패했습니다." },

	// Headers for HTML panes
	{ "GettingStartedTitle", "시작하기" },
	{ "SuiteOverviewTitle", "Suite 개요" },
	{ "OverviewTitle", "개요" },
	{ "ReleaseNotesTitle", "릴리스 정보" },
	{ "WelcomeTitle", "환영" },
	{ "CreatingSolutionsTitle", "솔루션 작성" },
	{ "Loading document", "문서 로드 중...." },

	// New Dialogs
	{ "LicenseTitle", "라이센스 계약" },
	{ "LogTitle", "IBM Installation Agent 로그" },

	{ "Select", "선택" },
	{ "Deployment Package Build Progress Title", "전개할 파일 준비" },
	{ "Deployment Package Build Progress Msg", "전개에 필요한 {1}의 {0} 파일을 준비 중... 기다리십시오..." },
	{ "DPB Assembling Jar Task", "{0}을(를) 어셈블 중입니다." },
	{ "DPB Assembling Jar Task Failed", "{0}을(를) 어셈블할 수 없습니다. 자세한 내용은 로그를 참조하십시오." },
	{ "DPB Searching Jar Task", "{0}을(를) 검색 중입니다." },
	{ "DPB Generic Failure", "패키지를 어셈블할 수 없습니다. 자세한 내용은 로그를 참조하십시오." },
	{ "DPB Searching Disk Task", "{0}을(를) 검색 중입니다." },
	{ "DPB Searching Disk Task Success", "{0}에서 소스 파일을 찾았습니다." },
	{ "DPB Copying Jar Task", "기존 파일에서 {0}을(를) 복사 중" },
	{ "DPB Copying Jar Task Failed", "전개 패키지 {0}을(를) 복사하는 데 실패했습니다." },
	{ "DPB Copying Jar Part", "{1}의 {0} 파트" },
	{ "DPB Copying File Failed", "{0} 파일을 {1}에 복사할 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB Source Search Task", "소스 파일을 검색 중" },
	{ "DPB Source Build Task", "소스 파일에서 {0}을(를) 어셈블 중" },
	{ "DPB Search In String", "{0}에서 검색 중" },
	{ "DPB Searching Launcher Disk Task", "{0} 디스크 검색 중" },
	{ "DBP Browse Launcher Disk Title", "{0} 디스크를 삽입하십시오." },
	{
			"DBP Browse Launcher Disk CD Msg",
			"{1} 드라이브에 {0} 디스크를 삽입하거나 {0} 디스크 위치를 찾아보십시오. 확인을 누르십시오." },
	{ "DBP Browse Launcher Disk NO CD Msg", "{0} 디스크 위치를 찾아보십시오. 확인을 누르십시오." },
	{
			"DBP Location Jar Error",
			"지정한 위치에 전개 패키지 \"{0}\"이(가) 포함되어 있지 않습니다." },
	{
			"DBP Location Jar Part Error",
			"지정한 위치에 전개 패키지 파트 \"{0}\"이(가) 포함되어 있지 않습니다." },
	{
			"DBP Location Jar And Source Error",
			"지정한 위치에 전개 패키지 \"{0}\" 또는 패키지를 빌드하는 데 필요한 파일이 없습니다." },
	{
			"DBP Location Source Error",
			"지정한 위치에 \"{0}\"을(를) 빌드하는 데 필요한 파일이 없습니다." },
	{ "DBP Location Disk Error", "{0}을(를) {1}에서 찾을 수 없습니다" },
	{ "DPB Select Disk Title", "디스크 선택" },
	{ "DPB Select Disk Message", "다음 중 전개 패키지를 빌드할 디스크를 선택하십시오." },
	{
			"DPB Select Disk Error",
			"디스크를 선택하지 않았습니다. 전개 패키지를 빌드할 디스크를 선택하십시오." },
	{ "DPB Locate Title", "위치 지정" },
	{ "DPB Locate Disk", "다음 디스크의 위치를 찾아보십시오:" },
	{ "DPB Locate Disks", "다음 디스크 중 하나의 위치를 찾아보십시오:" },
	{
			"DPB Locate Package",
			"전개 패키지 \"{0}\"의 위치를 찾아보고 확인을 누르십시오." },
	{ "DPB Locate Package Part", "전개 패키지 파트 \"{0}\"의 위치를 찾아보고 확인을 누르십시오." },
	{
			"DPB Locate Package or Disk",
			"전개 패키지 \"{0}\"의 위치 또는 다음 디스크의 위치를 찾아보십시오:" },
	{
			"DPB Locate Package or Disks",
			"전개 패키지 \"{0}\"의 위치 또는 다음 디스크 중 하나의 위치를 찾아보십시오:" },
	{ "DPB Location Does Not Exist", "지정한 위치가 존재하지 않습니다." },
	{ "DPB Location Not Directory", "지정한 위치는 디렉토리가 아닙니다." },
	{ "DPB No Dpp Error", "전개 패키지 경로가 지정되지 않았습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB No Upp Error",
			"사용자 프로그램 패키지 경로가 지정되지 않았습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB No Sir Error",
			"소프트웨어 이미지 루트가 지정되지 않았습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB No Upr Error",
			"사용자 프로그램 루트가 지정되지 않았습니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB No Ant Error", "Ant 경로가 지정되지 않았습니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB Invalid Ant Error", "지정한 Ant 경로는 디렉토리가 아닙니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB Invalid Upr Error", "지정한 사용자 프로그램 루트는 디렉토리가 아닙니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Target Directory Not Directory",
			"대상 위치 {0}이(가) 존재하지만 디렉토리가 아닌 파일입니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Target Directory Creation Error",
			"대상 위치 {0}을(를) 작성할 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Target File Not File",
			"대상 파일 {0}이(가) 존재하지만 파일이 아닌 디렉토리입니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Jar File Exists Error",
			"{0} 패키지가 이미 존재합니다. 기존 패키지를 바꾸려면 명령어 \"-replace\"를 사용하십시오." },
	{
			"DPB Jar File Replace Error",
			"{0} 패키지가 이미 존재하지만 바꿀 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Output Stream Create Error",
			"출력 스트림을 작성할 수 없습니다. 자세한 내용은 로그를 참조하십시오." },
	{
			"DPB Output Stream Close Error",
			"출력 스트림을 닫을 수 없습니다. 자세한 내용은 로그를 참조하십시오." },
	{
			"DPB Temp File Delete Error",
			"임시 파일 {0}이(가) 이미 존재하지만 삭제할 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Temp File Rename Error",
			"임시 파일 {0}의 이름을 {1}(으)로 바꿀 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Temp File Creation Error",
			"임시 파일을 작성할 수 없습니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB File Write Error", "{0}에 쓰는 중에 오류가 발생했습니다. 자세한 내용은 로그를 참조하십시오." },
	{ "DPB File Read Error", "{0}을(를) 읽는 중에 오류가 발생했습니다. 자세한 내용은 로그를 참조하십시오." },
	{
			"DPB Distribution Invalid",
			"\"{0}\" 분배에는 디스크가 포함되어 있지 않습니다. 패키지를 어셈블할 수 없습니다." },
	{
			"DPB Distribution Does Not Exist",
			"\"{0}\" 분배가 존재하지 않습니다. 패키지를 어셈블할 수 없습니다." },
	{ "DPB Distribution Multiple Failure", "둘 이상의 일치된 분배를 찾았습니다. 전개 패키지를 빌드하려면 분배 ID가 필요합니다." },
	{ "DPB Disk Prompt With Label", "{0} {1} 레이블: \"{2}\"" },
	{ "DPB Disk Prompt Without Label", "{0} {1} 용도: \"{2}\"" },
	{ "DPB Disk Type Generic", "디스크" },
	{ "DPB Disk Type CD", "CD-ROM" },
	{ "DPB Disk Type DVD", "DVD" },
	{ "DPB Cancel Title", "취소" },
	{ "DPB Cancel Message", "취소하시겠습니까?" },
	{ "DPB Cancel Error", "지금 작업을 취소할 수 없습니다." },
	{ "DPB Cancel Button", "취소" },
	{ "DPB Canceling Button", "취소 중..." },
	{ "DPB Cancel Build Title", "빌드를 취소하시겠습니까?" },
	{ "DPB Cancel Build Message", "전개 패키지 빌드를 취소하시겠습니까?" },
	{ "DPB Cancel Deployment Title", "전개 취소" },
	{
			"DPB Cancel Deployment Message",
			"대화 상자에서 나가면 전개가 취소됩니다. 전개를 취소하시겠습니까 ?" },
	{
			"DPB Exception Checksum Match",
			"파일 {0}({1})의 크기가 허용치({2})와 일치하지 않습니다." },
	{ "DPB Exception Checksum Missing", "체크섬 파일 {0}이(가) 존재하지 않습니다." },
	{
			"DPB Exception Source Match",
			"{0} 디렉토리가 충분히 일치하지 않습니다({1} 일치)." },
	{
			"DPB Exception File Count",
			"스캔된 파일 총수({0})가 허용치({1})와 일치하지 않습니다." },
	{
			"DPB Exception File Size",
			"스캔된 파일 총 크기({0})가 허용되는 전체 크기({1})와 일치하지 않습니다." },
	{ "DPB Exception No Source", "지정된 소스 디렉토리가 없습니다." },
	{ "DPB Exception Directory IO", "{0} 디렉토리를 읽을 수 없습니다." },
	{ "DPB Exception Source Directory Not Found", "{0} 디렉토리가 존재하지 않습니다." },
	{ "DPB Exception Source Not Directory", "{0} 위치는 디렉토리가 아닙니다." },

	// Progress Bar Dialog
	{ "Deployment Progress", "전개 진행 상태" },
	{ "Deployment Time Remaining", "예상 잔여 시간:" },
	{ "Hours", "시간" },
	{ "Minutes", "분" },

	// IDeployerConsole.addMessage() messages
	{ "logMessage32", "{0} 추가:" },
	{ "logMessage33", "..{0}" },
	{ "logMessage34", "....{0}" },
	{ "logMessage35", "......{0}" },
	{ "logMessage130", "..{0}은(는) 다음과 충돌합니다." },
	{ "logMessage131", "..{0}은(는) 다음이 필요합니다." },
	{ "logMessage132", "..{0}은(는) 다음에서 제공됩니다." },
	{ "logMessage133", "..{0}은(는) 다음에서 필수입니다." },
	{ "logMessage134", "....소프트웨어 추가 중:" },

	// Command line stuff
	{ "solutionFileName option", "-{0} filename: 솔루션 파일의 이름" }, //do not translate
	{ "softwareFileName option", "-{0} filename: 소프트웨어 파일 이름" }, //do not translate
	{ "configurationFileName option", "-{0} filename: 전개 구성 파일의 이름" }, //do not translate
	{ "ISI invocation desc", "사용법: {0} filename" },
	{ "beanBuilder invocation desc", "사용법: {0} filename [options]" },
	{ "suiteBuilder invocation desc", "사용법: {0} filename [options]" },
	{ "SuiteRMIServer invocation desc", "사용법: {0} [options]" },
	{ "option description", "여기서 옵션은 다음과 같습니다." },
	{ "builder logFile option", "-{0} filename: 출력용 로그 파일의 이름" }, //do not translate
	{ "bean builder buildRoot option", "-{0} directory: 제품 이미지의 위치를 지정합니다." },
	//do not translate
	{ "bean builder userRoot option", "-{0} directory: 사용자 프로그램의 위치를 지정합니다." },
	//do not translate
	{ "SuiteRMIServer splash option", "-{0}: Installation Agent 스플래시 화면을 표시합니다." },
	//do not translate
	{
			"SuiteRMIServer stop option",
			"-{0}: Installation Agent가 실행 중인 경우 중지합니다." },
	{ "SuiteRMIServer leave option", "-{0}: 시스템에 전개하는 중에 사용된 파일을 보관합니다." },
	//do not translate
	{ "SuiteRMIServer port option", "-{0} number: Installation Agent가 사용하는 포트 번호. 기본값은 1099입니다." },
	//do not translate
	{ "InstallationAgent communicationPort option", "-{0}: Installation Agent의 통신 포트 번호." },
	//do not translate
	{
			"Suite ser file prompt",
			"연속화된 솔루션에 대한 완전한 파일 이름을 입력하십시오.\n>-{0} " },
	//do not translate variable
	{ "Deployment Package Path Prompt", "완전한 전개 패키지 경로를 입력하십시오." },
	{
			"XML file prompt",
			"필수 XML 파일에 대한 완전한 파일 이름을 입력하십시오.\n>-{0} " },
	//do not translate variable
	{ "display command help option", "-{0}: 도움말을 표시합니다." },
	//do not translate
	{
			"display CreateKeyTask option",
			"-{0}: 그래픽 사용자 인터페이스를 표시합니다." },
	{ "version option", "-{0}: 버전을 표시합니다." }, //do not translate
	{ "binaryWrapperPath option", "-{0} directory: 솔루션 파일의 출력 경로" },
	//do not translate
	{ "binaryWrapperid invocation description", "-{0} string: 2진 랩퍼 파일 이름을 끌어내는데 사용되는 문자열" },
	//do not translate
	{ "isithome option", "-{0} variable: 전개 마법사에 대한 환경 변수 이름" },
	//do not translate
	{ "prompt option", "-{0}: 필수 옵션 입력에 대해 프롬프트합니다." },
	//do not translate
	{ "press enter to continue", "계속하려면 Enter를 누르십시오." },
	{ "task description", "여기서, <task>는 다음 중 하나입니다." },
	{ "build task", "{0}: 전개 패키지를 작성합니다." }, //do not translate
	{ "display task", "{0}: 설치 프로그램을 그래픽 사용자 인터페이스와 함께 실행합니다." },
	//do not translate
	{ "install task", "{0}: 전개를 시작합니다." }, //do not translate
	{
			"credentials task",
			"{0}: 대상 컴퓨터의 사용자 ID 및 암호를 지정합니다." },
	//do not translate
	{ "key task", "{0}: 명령행에서 보안 키를 작성합니다." }, //do not translate
	{
			"key display task",
			"{0}: 제품 패널을 사용하여 보안 키를 작성합니다." },
	{ "config builder task", "{0}: 전개 구성 파일을 작성합니다." }, //do not translate
	{ "application builder task", "{0}: 2진 소프트웨어 파일을 작성합니다." },
	//do not translate
	{ "solution builder task", "{0}: 2진 솔루션 파일을 작성합니다." },
	//do not translate
	{ "taskfile task", "{0}: 태스크 파일을 처리합니다." }, //do not translate
	{ "agent task", "{0}: Installation Agent를 실행합니다." }, //do not translate
	{ "deployer task", "{0}: 전개 마법사를 실행합니다." }, //do not translate
	{ "deployer builder task", "{0}: Deployer에 대한 전개 구성 파일을 준비합니다." },
	//do not translate

	{ "task invocation", "사용법: {0} -task {1} [options]" },
	//do not translate

	{ "isi task invocation description", "사용법: {0}" }, //do not translate

	//More Translatable rows
	{ "group InstallTask option", "-{0} taskNumber: 이 전개의 태스크 번호." }, //do not translate
	{ "machine InstallTask option", "-{0} computerName: 이 전개에 대한 컴퓨터 이름" }, //do not translate
	{ "hostname CredentialsTask option", "-{0} hostname : 대상 컴퓨터 이름" },
	//do not translate
	{ "userid CredentialsTask option", "-{0} userId : 대상 컴퓨터에 로그온하는데 필요한 사용자 ID" },
	//do not translate
	{ "password CredentialsTask option", "-{0} password : 대상 컴퓨터에 로그온하는데 필요한 암호" },
	//do not translate
	{ "installLocale BuildTask option", "-{0} locale: 작성 중인 전개 패키지의 언어" },
	//do not translate
	{ "applicationId BuildTask option", "-{0} applicationId: 빌드 중인 소프트웨어의 응용프로그램 ID" },
	//do not translate
	{ "distributionId BuildTask option", "-{0} distributionId : 패키지를 빌드할 분배" },
	//do not translate
	{ "operatingSystem BuildTask option", "-{0} os: 빌드 중인 소프트웨어의 운영 체제" },
	//do not translate
	{ "deploymentPackagePath BuildTask option", "-{0} path: 전개 패키지의 출력 경로" },
	//do not translate
	{ "buildRoot BuildTask option", "-{0} path: 빌드 중인 소프트웨어의 소프트웨어 이미지 루트" },
	// do not translate
	{ "userProgramsRoot BuildTask option", "-{0} path : 빌드 중인 소프트웨어의 사용자 프로그램 루트" },
	// do not translate
	{ "replace BuildTask option", "-{0} : 이미 빌드되어 있으면 소프트웨어를 바꾸십시오." },
	// do not translate

	{
			"silent option",
			"-{0}: 정상적으로 화면에 전송된 출력의 경우 응답하지 않습니다." },
	{ "xml option", "-{0} filename: 태스크 파일의 이름" }, //do not translate
	{ "save solution option", "-{0}: 태스크 파일의 구성을 솔루션에 저장합니다." },
	//do not translate
	//Prompts
	{ "phrase prompt", "키 작성에 사용할 구문을 입력하십시오.\n>-{0} " },
	//do not translate variable
	{ "group prompt", "전개할 그룹을 입력하십시오.\n>-{0} " },
	{ "machine prompt", "전개할 컴퓨터를 입력하십시오.\n>-{0} " },
	{ "appid prompt", "응용프로그램 ID를 입력하십시오.\n>-{0} " },
	{ "distributionid prompt", "분배 ID를 입력하십시오:\n>-{0} " },
	{ "build root prompt", "소프트웨어 이미지 루트를 입력하십시오.\n>-{0} " },
	{ "os prompt", "운영 체제를 입력하십시오.\n>-{0} " },
	{ "locale prompt", "언어를 입력하십시오.\n>-{0} " },
	{
			"configuration file prompt",
			"필수 전개 구성 파일에 대한 완전한 파일 이름을 입력하십시오.\n>-{0} " },
	{ "task prompt", "실행할 태스크를 입력하십시오.\n>-{0} " },
	{
			"additional options prompt",
			"추가 옵션을 입력하십시오.\n추가 옵션이 필요치 않으면 Enter 키를 누르십시오.\n>" },

	//New messages
	{ "logMessage126", "{1}에서 전개 패키지 {0} 작성 중" },
	{ "Building Deployment Package", "전개 패키지 작성 중" },
	{ "Creating User Program Jar", "{1}에서 프로그램 jar {0}을(를) 작성 중" },

	{ "Attempting target connections", "대상 컴퓨터에 연결 중" },

	//ICD MSGS
	{ "args", "인수 {0} = {1}" },
	{ "debug rc equals", "디버그 RC = {0} 출력 = {1}" },
	{ "inner nulldata process rc", "내부 널 데이터 처리 RC = {0}" },
	{ "outer nulldata process rc", "외부 널 데이터 처리 RC = {0}" },
	{ "datastring", "처리 리턴 RC {0}" },
	{ "error executing", "{0} 실행 중 오류" },
	{ "class path", "클래스 경로: {0}" },
	{ "waiting", " 대기 중..." },
	{ "Unknown", "알 수 없음" },

	// Target computer connection details
	{ "Details header", "세부사항" },
	{ "Target Computer Data", "대상 컴퓨터 데이터" },
	{ "acc36", "대상 컴퓨터 데이터 테이블" },
	{
			"OS mismatch",
			"대상 컴퓨터가 {0}을(를) 실행 중입니다. 대상 컴퓨터는 해당 태스크에 대하여 {1}을(를) 실행해야 합니다." },

	{
			"IIA not running",
			"IBM Installation Agent가 대상 컴퓨터에서 실행 중이 아닙니다." },
	{ "Target not found", "전개 마법사가 대상 컴퓨터 이름을 찾을 수 없습니다." },
	{ "OS unknown", "전개 마법사가 대상 컴퓨터의 운영 체제를 판별할 수 없습니다." },
	{ "Target is Ready", "전개 마법사가 대상 컴퓨터를 연결할 수 있습니다." },
	{ "Collecting data", "데이터 수집 중..." },
	{ "Target in use", "IBM Installation Agent가 전개 마법사의 또다른 인스턴스에 의해 사용 중입니다." },
	{
			"Target has alias",
			"지정된 대상 컴퓨터 {0}은(는) 선택한 대상 컴퓨터 목록에 {1}(으)로 포함됩니다. 이 대상 컴퓨터의 인스턴스 하나를 제거한 후 다시 연결을 테스트하십시오." },
	{
			"Target connection error",
			"대상 컴퓨터 {0}에 연결하던 중에 오류가 발생했습니다." },
	{
			"Target login error",
			"올바르지 않은 로그인 신임으로 인해 대상 컴퓨터({0})에 대한 연결이 거부되었습니다." },
	{
			"Target user id and pwd required",
			"대상 컴퓨터({0})에 연결하려면 사용자 ID 및 암호가 필요합니다." },
	{
			"Target admin required",
			"사용자 ID {0}은(는) 대상 컴퓨터에 액세스할 관리자 권한이 없습니다." },
	{
			"Rxa iia start failed",
			"{0}에서 IBM Installation Agent Service를 시작할 수 없습니다." },
	{
			"Rxa other iia in use",
			"IBM Installation Agent Service의 또다른 인스턴스가 {0}에서 사용 중입니다." },
	{ "Rxa iia install failed", "{0}에서 IBM Installation Agent Service 설정에 실패했습니다." },
	{ "Required target jre lacking", "전개를 수행하려면 대상 컴퓨터에 Java JRE {0}이(가) 필요합니다." },
	{
			"Remote File Browse Failed",
			"{0}에서 파일 시스템에 액세스할 수 없습니다. 네트워크에 일시적인 문제가 있을 수 있습니다. \"찾아보기\"를 누르십시오. 오류가 지속되면 \"연결 테스트\"를 눌러 대상 컴퓨터에 연결할 수 있는지 확인하십시오." },
	{ "translation test string", "폰트 지원 테스트용" },
	{ "BuildAnimation", "images/BuildAnimation.gif" },
	{ "suite_icon", "images/jsdt16.gif" },
	{ "fileName", "fileName.ext" },
	{ "computerName", "MyComputer" },
	{ "groupName", "MyGroup" },
	{ "resourceBundleName", "ResourceBundleName" },
	{ "resourceBundleKey", "KeyName" },
	{ "variableValue", "VariableValue" },
	{ "variableLabel", "VariableLabel" },
	{ "locale", "영어" },
	{ "userId", "Administrator" },
	{ "Secofr", "SECOFR" },
	{ "applicationName", "SoftwareName" },
	{ "applicationNameAndVersion", "SoftwareName 버전 2.2" },
	{ "path", "C:\\PATH" },
	{ "variableValidationValue", "VariableValidationValue" },
	{ "methodName", "MethodName" },
	{ "className", "ClassName" },
	{ "exception", "ExceptionDetails" },
	{ "solutionName", "SolutionName" },
	{ "commandName", "CommandName" },
	{ "file_row_column", "fileName.ext : 10 : 3" },
	{ "programName", "ProgramName" },
	{ "programType", "ProgramType" },
	{ "invocationOption", "InvocationOption" },
	{ "argumentName", "ArgumentName" },
	{ "fileSetName", "FileSetName" },
	{ "operatingSystem", "Windows 2000" },
	{ "XMLTag", "XMLTagName" },
	{ "Data", "DataValue" },
	{ "ElementName", "ElementName" },
	{ "JarFile", "file.jar" },
	{ "TranslatedValue", "TranslatedValue" },
	{ "VariableName", "VariableName" },
	{ "AttributeName", "AttributeName" },
	{ "character", "~" },
	{ "Required fields message", "* 필수 필드 표시" }
	};

	/**
	 * Cache for the merged key/value array. It holds null until the first getContents call fills
	 * it, and null is the only sign that the array has not been built. It is static, so one array
	 * serves every instance of this class. It is neither private nor final, so code in this
	 * package can set it back to null, and the next getContents call then builds a fresh array
	 * from whatever the inherited rows and resources hold at that moment.
	 */
	static Object[][] contents = null;

	// Merges the inherited message entries with this bundle's resources, built once on first use
	@Override
	public Object[][] getContents() {
		// The array is built only when the cache is still null, so the copying below runs once and
		// every later call skips to the return. Edits made to resources rows after this first
		// build therefore never reach the merged array. If the inherited getContents returns null,
		// reading its length throws NullPointerException before contents is assigned, so contents
		// stays null and the next call tries the whole build again.
		if (contents == null) {
			// Allocates one row per inherited entry plus one per local entry, each row a fresh
			// two-element array. For example, 40 inherited rows and 900 local rows give a 940 by 2
			// array. Contents is assigned here, before either copy loop runs, so if a loop throws,
			// contents is already non-null and later calls return it filled only up to the failing
			// row.
			contents = new Object[super.getContents().length
					+ getResources().length][2];

			// Copies the inherited rows into indexes 0 through one less than the inherited count,
			// keeping their order. The loop bound and both reads below call the inherited
			// getContents again on every pass. The copy fits the array allocated above only as
			// long as that method returns rows of the same length each time.
			for (int k = 0; k < super.getContents().length; k++) {
				// Only the reference to the key is copied, into the new row's slot 0. The
				// inherited row array itself is not shared with the merged array, so replacing an
				// element in the merged array later leaves the inherited row unchanged.
				contents[k][0] = super.getContents()[k][0];
				// Slot 1 receives the inherited value reference. Any extra elements past index 1
				// in an inherited row are dropped. A row with fewer than two elements throws
				// ArrayIndexOutOfBoundsException here, which leaves the cache partly filled, as
				// described at the allocation.
				contents[k][1] = super.getContents()[k][1];

			}

			// Appends this class's rows after the inherited ones in their declared order. Keys
			// that appear in both places are not merged or removed, so each appears once per
			// source in the result. The same holds for a key that is repeated inside resources,
			// such as "Deployer Message Table Success".
			for (int i = 0; i < getResources().length; i++) {
				// The index is shifted by the inherited row count so that the local rows follow
				// the inherited ones without gaps. For example, with 40 inherited rows, resources
				// row 0 lands at index 40 and resources row 5 at index 45. The last local row
				// lands at 40 plus the resources length minus one, which is the final index of the
				// array.
				contents[i + super.getContents().length][0] = getResources()[i][0];
				// Copies the value from slot 1 of the same resources row into the shifted
				// position. The value is placed next to the key copied on the line above, so each
				// key and its value stay paired in one row of the merged array.
				contents[i + super.getContents().length][1] = getResources()[i][1];

			}
		}
		// Returns the cached array itself, not a copy. Every call from every instance gets the
		// same object, so a caller that writes into a row changes what all later callers see. Once
		// the array is built, it is returned without checking again whether the inherited rows or
		// resources have changed.
		return contents;
	}

	/**
	 * Private static accessor used by getContents for the local rows. It lets the merge code read
	 * resources through a method call, in the same way it reads the inherited rows through
	 * super.getContents().
	 */
	private static Object[][] getResources() {
		// Returns the resources array reference directly, with no copying. Row edits made through
		// this reference before the first build are visible to the merge, and edits made after it
		// are not.
		return resources;
	}

}
