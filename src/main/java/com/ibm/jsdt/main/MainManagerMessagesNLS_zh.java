/*
 * Holds a fixed table of message keys paired with message texts, and joins it to the table the
 * parent class returns so that callers get both from one array. Each row of `messages` is a key
 * and its text; `getContents` is the only place the two tables are combined. On its first call,
 * `getContents` holds the class lock, allocates an array sized for both tables, copies the
 * parent's rows and then this class's rows, and stores the result in the static `contents` field.
 * Every later call returns that same stored array without rebuilding it. `getMessages` exposes
 * this class's own rows alone, without the parent's.
 */
package com.ibm.jsdt.main;

/**
 * Adds nothing to the parent class beyond its own message rows and the merge of those rows with
 * the parent's. The merged result is kept in one static field, so it is shared by every instance
 * of this class. Because the merge runs only once, any row added to either table after the first
 * `getContents` call never reaches the returned array.
 */
public class MainManagerMessagesNLS_zh extends MainManagerUtilitiesNLS {

	/**
	 * Two-column rows of key and message text, in the order `getContents` later copies them.
	 * Lookups must match a key exactly as written, including spacing, spelling and case; for
	 * example, "Startup Checkpoint End  Log" has two spaces, and "The third character has to be a
	 * \\" ends in one backslash at run time. Each text begins with an IRU code. The codes are not
	 * in numeric order and need not match the number in a key such as "logMessage85". Numbered
	 * markers such as {0} to {4} are left for callers to fill. Some texts are wrapped in html tags
	 * or contain \n breaks. The final reference cannot be reassigned, but the array and its rows
	 * can still be changed in place.
	 */
	static final Object[][] messages = { { "installation successful",	
         "IRU00000: \u90E8\u7F72\u6210\u529F\u3002" }, 
		{ "group tooltip installation failed",	
				"IRU00001: \u90E8\u7F72\u5931\u8D25\u3002" }, 
		{ "PEFileError",	
				"IRU00002: \u6CA1\u6709\u4E3A\u6B64\u8F6F\u4EF6\u5B9A\u4E49\u6587\u4EF6\u3002" }, 
		{ "Validation failed",	
				"IRU00003: \u6307\u5B9A\u7684\u8DEF\u5F84\u672A\u5305\u542B\u521B\u5EFA\u6B64\u90E8\u7F72\u5305\u6240\u9700\u7684\u6587\u4EF6\u3002" }, 
		{ "invalid directory",	
        "IRU00004: \u6307\u5B9A\u7684\u76EE\u5F55\u65E0\u6548\u3002" }, 

		{ "BuildComplete",	
				"IRU00005: \u6210\u529F\u5B8C\u6210\u521B\u5EFA\u90E8\u7F72\u5305\u7684\u8FC7\u7A0B\u3002"	 }, 
		{ "Action Handler Not Found",	
  	  	    "IRU00006: \u5904\u7406\u547D\u4EE4 {0} "
          + "\u65F6\u53D1\u751F\u9519\u8BEF\u3002" },
        
		{ "Suite Error",		
        "IRU00007: \u89E3\u51B3\u65B9\u6848\u6587\u4EF6 {0}"
                + " \u4E0D\u5B58\u5728\u3002"}, 
      
	    { "Build file not found",
        "IRU00008: \u4EE5\u4E0B\u641C\u7D22\u8DEF\u5F84\u4E2D\u672A\u627E\u5230"
			+ "\u6587\u4EF6 {0}\uFF1A{1} \u6216 {2}\u3002" }, 
      
      	{ "BuildCancelled",	
      		"IRU00009: \u521B\u5EFA\u90E8\u7F72\u5305\u7684"
      		+ "\u8FC7\u7A0B\u5DF2\u53D6\u6D88\u3002" },
     
	  	{ "Build location empty",	
            "IRU00010: \u672A\u6307\u5B9A\u8F6F\u4EF6\u6620"
                + "\u50CF\u6839\u3002" },

	  	{ "Out of space",	
      		"IRU00011: \u7531\u4E8E\u4EE5\u4E0B\u539F\u56E0"
                + "\uFF0C\u65E0\u6CD5\u5728\u90E8\u7F72\u5305\u8DEF\u5F84\u4E2D"
                + "\u521B\u5EFA\u90E8\u7F72\u5305\uFF1A{0}\u3002" },

	  	{ "Build Images Path Invalid",	
      		"IRU00012: \u90E8\u7F72\u5305\u8DEF\u5F84\u65E0\u6548\u3002" },
      
      	{ "Com Socket Created on Port",	
        "IRU00013: \u5DF2\u5728\u7AEF\u53E3 {0} "
    	+ "\u4E0A\u521B\u5EFA\u901A\u4FE1\u5957\u63A5\u5B57\u3002" },

    	{ "logMessage85",
            "IRU00015: \u7AEF\u53E3 {0} \u4E0D\u53EF\u7528\u3002" }, 

		{ "logMessage86",
            "IRU00016: \u5C1D\u8BD5\u8BB0\u5F55 {0} \u65F6"
                + "\u65E0\u6CD5\u521B\u5EFA\u65E5\u5FD7\u6587\u4EF6\u3002" },

		{ "logMessage94",
	        "IRU00017: \u6B64\u5E94\u7528\u7A0B\u5E8F\u7684\u65E5\u5FD7\u6587\u4EF6"
              + "\u4E0D\u5B58\u5728\u3002" }, 

		{ "logMessage145",
	        "IRU00018: \u6587\u4EF6\u540D {0}"
              + " \u65E0\u6548\u6216\u62D2\u7EDD\u5199\u8BBF\u95EE\u6743\u3002" }, 

		{ "Missing Capability-Contact Suite Vendor",	
			  "IRU00019: \u5728\u89E3\u51B3\u65B9\u6848\u4E2D\u672A"
			+ "\u5305\u62EC {0} \u80FD\u529B\u3002" },

		{ "KeyMakerMessage2",	

			"<html>IRU00021: <b>\u5BC6\u7801\u4E0D\u5339\u914D\u3002</b></html>" },

      	{ "Exit ConfirmationA",	
            "IRU00023: \u5982\u679C\u73B0\u5728\u9000\u51FA\uFF0C"
                + "\u5C06\u7ED3\u675F\u5F53\u524D\u90E8\u7F72\u3002\u60A8"
                + "\u8981\u73B0\u5728\u9000\u51FA\u90E8\u7F72\u5411\u5BFC\u5417\uFF1F"},

	  	{ "Stop Installation Warning",	
            "<html>IRU00025: \u73B0\u5728\u505C\u6B62\u5C06\u5F02"
              + "\u5E38\u7EC8\u6B62\u76EE\u6807\u8BA1\u7B97\u673A\u4E0A\u7684\u90E8\u7F72\u3002"
              + "\u60A8\u786E\u5B9A\u8981\u73B0\u5728\u505C\u6B62\u5417\uFF1F</html>"},

		{ "Cancel Installation Warning",	

		"<html>IRU00026: \u73B0\u5728\u53D6\u6D88\u90E8\u7F72\u4F1A\u505C\u6B62"
              + "\u6240\u6709\u76EE\u6807\u8BA1\u7B97\u673A\u4E0A\u7684\u90E8\u7F72\u3002"
              + "\u60A8\u786E\u5B9A\u8981\u53D6\u6D88\u5417\uFF1F</html>"},

		{ "Restart Message",	
            "IRU00028: \u60A8\u5FC5\u987B\u91CD\u65B0\u542F\u52A8"
              + "\u90E8\u7F72\u5411\u5BFC\uFF0C\u4EE5\u4F7F\u7AEF\u53E3"			
              + "\u53F7\u66F4\u6539\u751F\u6548\u3002" },

		{ "Client Limitation Explanation",	
		    "IRU00029: \u4E0D\u80FD\u5C06 100 \u53F0\u4EE5\u4E0A\u7684\u8BA1\u7B97\u673A\u6DFB"
                + "\u52A0\u5230\u6BCF\u4E2A\u4EFB\u52A1\u4E2D\u3002" },

		{ "re-enter GroupName",	
            "IRU00033: \u60A8\u8F93\u5165\u7684\u7EC4\u540D"
                + "\u65E0\u6548\u3002" },

		{ "re-enter MachineName",	
            "IRU00034: \u6307\u5B9A\u7684\u76EE\u6807\u8BA1\u7B97"
                + "\u673A {0} \u5DF2\u5305\u62EC\u5728\u5217\u8868\u4E2D\u3002" },

		{ "re-enter MachineID",	
                "IRU00035: \u60A8\u8F93\u5165\u7684\u56FE\u6807\u6807"
                + "\u7B7E\u65E0\u6548\u3002" },

		{ "All fields required",	
            "IRU00036: \u672A\u8F93\u5165\u5FC5\u9700\u5B57\u6BB5\u7684"
                + "\u4FE1\u606F\u3002" },

		{ "NotConfigurable",	
		    "IRU00039: \u60A8\u4E0D\u80FD\u67E5\u770B\u6216\u7F16\u8F91"
              + "\u6B64\u8F6F\u4EF6\u7684\u90E8\u7F72\u53C2\u6570\u3002" },

		{ "Cannot add target",	
			"IRU00040: \u6307\u5B9A\u7684\u76EE\u6807\u8BA1\u7B97"
			  + "\u673A {0} \u4F5C\u4E3A {1}"
			  + " \u5305\u542B\u5728\u9009\u5B9A\u7684\u76EE\u6807"
			  + "\u8BA1\u7B97\u673A\u5217\u8868\u4E2D\u3002" },

		{ "logMessage104",	
			"IRU00044: \u4E3B\u673A\u540D\u5FC5\u987B\u4EE5\u5B57\u6BCD"
			  + "\u5B57\u7B26\uFF08A-Z\uFF09\u5F00\u5934\u3002IP "
			  + "\u5730\u5740\u5FC5\u987B\u4EE5\u6570\u5B57\u5B57\u7B26\uFF080-9\uFF09\u5F00\u5934\u3002" },

		{ "logMessage105",	
		    "IRU00045: \u4E3B\u673A\u540D\u4E0D\u80FD\u4EE5\u53E5"
		      + "\u70B9\uFF08.\uFF09\u7ED3\u5C3E\u3002" },

		{ "logMessage106",	
			"IRU00046: \u4E3B\u673A\u540D\u4E0D\u80FD\u4EE5\u77ED\u5212"
			  + "\u7EBF\uFF08-\uFF09\u7ED3\u5C3E\u3002" },

		{ "logMessage108",	
				"IRU00048: \u4E3B\u673A\u540D\u53EA\u80FD\u7531\u5B57\u6BCD"
			+ "\u6570\u5B57\u5B57\u7B26\uFF08A-Z\uFF0C0-9\uFF09\u3001\u77ED\u5212"
			+ "\u7EBF\uFF08-\uFF09\u6216\u53E5\u70B9\uFF08.\uFF09\u7EC4\u6210\u3002" },
		{ "logMessage109",
				"IRU00049: \u53E5\u70B9\uFF08.\uFF09\u4EC5\u53EF\u7528\u4F5C"
			+ "\u4E3B\u673A\u540D\u4E2D\u7684\u5B9A\u754C\u7B26\u3002" },		
		{ "logMessage110",
				"IRU00050: \u8F93\u5165\u7684 IP \u5730\u5740\u5FC5\u987B"
			+ "\u662F\u4EE5\u53E5\u70B9\uFF08.\uFF09\u5206\u9694\u7684 4 \u4E2A"		
			+ "\u6570\u5B57\u3002" },
		{ "logMessage111",
				"IRU00051: IP \u5730\u5740\u4E2D\u7684\u6BCF\u4E2A\u6570\u5B57"
			+ "\u5FC5\u987B\u5728 0 \u5230 255\uFF08\u5305\u542B 0 \u548C "	
			+ "255\uFF09\u4E4B\u95F4\u3002" },
		{ "logMessage112",
				"IRU00052: IP \u5730\u5740\u53EA\u80FD\u5305\u542B\u6570\u5B57"
			+ "\u5B57\u7B26\uFF080-9\uFF09\u5E76"		
			+ "\u4F7F\u7528\u53E5\u70B9\uFF08.\uFF09\u4F5C\u4E3A\u5B9A\u754C\u7B26\u3002" },																
		{ "hostname credential invalid",
		        "IRU00135: \u4E3B\u673A\u540D {0}"
			+ " \u65E0\u6548\u3002" },																
		{ "token error",	
            "IRU00053: \u6240\u63D0\u4F9B\u7684\u4EE4\u724C\u6570\u4E0E"
                + "\u5177\u6709\u952E {1} \u7684\u8D44\u6E90\u675F {0} "
                + "\u6240\u671F\u671B\u7684\u4EE4\u724C\u6570\u4E0D\u5339\u914D"
                + "\u3002\u6240\u671F\u671B\u7684\u4EE4\u724C\u6570\u662F {2}"
                + "\u3002" },

		{ "abstraction key error",	
			"IRU00054: \u5177\u6709\u952E {1} \u7684\u8D44\u6E90"
                + "\u675F {0} \u5728\u62BD\u8C61\u5BF9\u8C61\u4E2D\u65E0"
                + "\u6548\u3002" },

		{ "bundle key error",	
            "IRU00055: \u60A8\u6240\u63D0\u4F9B\u7684\u952E {1} \u5BF9"
                + "\u8D44\u6E90\u675F {0} \u65E0\u6548\u3002" },

		{ "bundle error",	
            "IRU00056: \u8D44\u6E90\u675F\u540D {0} \u65E0\u6548\u3002" },

    {"token abstraction error",                     
        "IRU00057: \u5177\u6709\u952E {1} \u7684\u8D44\u6E90\u675F {0} "
        + "\u4E2D\u7684\u6D88\u606F\u7F3A\u5C11\u4EE4\u724C\u62BD\u8C61"
        + "\u3002\u7F3A\u5C11\u7684\u4EE4\u724C\u662F {2}\u3002"},

      	{ "no software for group",	
		    "<html>IRU00058: \u5F53\u524D\u6CA1\u6709\u53EF\u7528\u4E8E\u6B64"
              + "\u64CD\u4F5C\u7CFB\u7EDF\u548C\u8BED\u8A00\u7684\u8F6F"
              + "\u4EF6\u5305\u3002\u60A8\u8981\u7EE7\u7EED\u5417\uFF1F</html>" },

	  	{ "no software for group without adding application",
               "<html>IRU00059: \u6CA1\u6709\u53EF\u7528\u4E8E\u8FD9\u6837\u7684\u64CD"
                 + "\u4F5C\u7CFB\u7EDF\u548C\u8BED\u8A00\u7EC4\u5408\u7684\u8F6F\u4EF6"
                 + "\u5305\u3002</html>" },

	  	{ "OriginalConfigFileNotSame",	
                "IRU00066: \u53E6\u4E00\u4E2A\u8FDB\u7A0B\u4FEE\u6539\u4E86\u8BE5"
                + "\u89E3\u51B3\u65B9\u6848\u3002\u60A8"
                + "\u8981\u8986\u76D6\u90A3\u4E9B\u66F4\u6539"
                + "\u5417\uFF1F" },

      	{ "OriginalConfigFileNeedsToBeSaved",	
                "IRU00067: \u5728\u9000\u51FA\u524D\u8981"
                + "\u4FDD\u5B58\u66F4\u6539\u5417\uFF1F" }, 
      
	  	{ "SaveAsOverWrite",	
                "IRU00068: \u540C\u540D\u6587\u4EF6\u5DF2"
                + "\u5B58\u5728\u3002\u60A8\u8981\u8986\u76D6\u8BE5"
                + "\u6587\u4EF6\u5417\uFF1F" }, 

	  	{ "InvalidOSConfigFileName",	
                "IRU00069: \u60A8\u6307\u5B9A\u7684\u6587\u4EF6\u540D"
                + "\u65E0\u6548\u3002" }, 
      
	  	{ "WantExitDeployer?",	
                "IRU00072: \u60A8\u8981\u9000\u51FA\u90E8\u7F72\u5411\u5BFC"
            + "\u5417\uFF1F" }, 
	  	{ "LauncherExitUninstallsDeployer",
 	           "IRU00073: \u9000\u51FA\u89E3\u51B3\u65B9\u6848\u542F"
                   + "\u52A8\u7A0B\u5E8F\u5C06\u5BFC\u81F4\u5378\u8F7D"
                   + "\u90E8\u7F72\u5411\u5BFC\u3002\u60A8\u8981\u7EE7\u7EED"
                   + "\u5417\uFF1F" }, 	
		{ "Startup Checkpoint Abort Launch Message",
		            "IRU00136: \u51C6\u5907\u90E8\u7F72\u89E3\u51B3\u65B9\u6848"
		            		+ "\u65F6\u51FA\u9519\u3002\u90E8\u7F72\u65E0\u6CD5\u7EE7\u7EED\u3002"
		            		+ "\u8BF7\u67E5\u770B\u65E5\u5FD7\u6587\u4EF6\u4EE5\u83B7\u53D6"
		            		+ "\u8BE6\u7EC6\u4FE1\u606F\uFF0C\u6216\u4E0E\u89E3\u51B3\u65B9\u6848\u4F9B\u5E94\u5546"
		            		+ "\u8054\u7CFB\u4EE5\u83B7\u5F97\u8FDB\u4E00\u6B65\u5E2E\u52A9\u3002" },	
		{ "Startup Checkpoint Prompt User Message",
		            "IRU00137: \u51C6\u5907\u90E8\u7F72\u89E3\u51B3\u65B9\u6848"
		            		+ "\u65F6\u51FA\u9519\u3002\u8BF7\u67E5\u770B\u65E5\u5FD7\u6587\u4EF6\u4EE5"
		            		+ "\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002\u60A8\u60F3\u8981\u7EE7\u7EED"
		            		+ "\u90E8\u7F72\u8BE5\u89E3\u51B3\u65B9\u6848\u5417\uFF1F" },
		{ "Startup Checkpoint Cancel Launch Message",
		            "IRU00138: \u60A8\u60F3\u8981\u53D6\u6D88\u8BE5"
		            		+ "\u89E3\u51B3\u65B9\u6848\u7684\u90E8\u7F72\u5417\uFF1F" },	
		{ "Startup Checkpoint Timeout Message",
		            "IRU00139: \u89E3\u51B3\u65B9\u6848\u90E8\u7F72\u8D85\u65F6"
		            		+ "\uFF0C\u5DF2\u53D6\u6D88\u90E8\u7F72\u3002"
		            		+ "\u8BF7\u67E5\u770B\u65E5\u5FD7\u6587\u4EF6\u4EE5\u83B7\u53D6\u8BE6"
		            		+ "\u7EC6\u4FE1\u606F\uFF0C\u6216\u4E0E\u89E3\u51B3\u65B9\u6848\u4F9B\u5E94\u5546\u8054\u7CFB"
		            		+ "\u4EE5\u83B7\u5F97\u8FDB\u4E00\u6B65\u5E2E\u52A9\u3002" },
		{ "Startup Checkpoint Without Localhost",
		            "IRU00140: \u542F\u52A8\u68C0\u67E5\u70B9\u53EA\u5BF9\u90A3"	
		            		+ "\u4E9B\u4EC5\u90E8\u7F72\u5230\u672C\u5730\u4E3B\u673A\u7684\u89E3\u51B3\u65B9\u6848\u6709\u6548"	
		            		+ "\u3002\u4E0D\u80FD\u4F7F\u7528\u542F\u52A8\u68C0\u67E5\u70B9\u7C7B {0}\u3002" },
		{ "Startup Checkpoint Invalid Dialog Message",
		            "IRU00141: \u5BF9\u8BDD\u6846\u6D88\u606F\u4E0D\u80FD\u4E3A\u7A7A\u3002"
		            		+ "\u7F3A\u7701\u503C\u4E3A {0}\u3002" },
		{ "Startup Checkpoint Invalid Dialog Title",
		            "IRU00142: \u5BF9\u8BDD\u6846\u6807\u9898\u4E0D\u80FD\u4E3A\u7A7A\u3002"
		            		+ "\u7F3A\u7701\u503C\u4E3A {0}\u3002" },	
		{ "Startup Checkpoint Invalid Progress Mode",
		            "IRU00143: \u8FDB\u884C\u65B9\u5F0F\u5FC5\u987B"
		            		+ "\u8BBE\u7F6E\u4E3A AUTOMATIC \u6216 MANUAL\u3002"
		            		+ "\u7F3A\u7701\u503C\u4E3A {0}\u3002" },	
		{ "Startup Checkpoint Return Code",
		            "IRU00144: \u542F\u52A8\u68C0\u67E5\u70B9\u7C7B"
		            		+ "\u5DF2\u9000\u51FA\uFF0C\u8FD4\u56DE\u7801\u4E3A {0}\u3002" },
		{ "Startup Checkpoint Timed Out",
		            "IRU00145: \u542F\u52A8\u68C0\u67E5\u70B9\u7C7B"
		            		+ "\u8D85\u65F6\u3002" },
		{ "Startup Checkpoint Canceled",
		            "IRU00146: \u542F\u52A8\u68C0\u67E5\u70B9\u7C7B"
		            		+ "\u5DF2\u53D6\u6D88\u3002" },
		{ "Startup Checkpoint Start Log",
		            "*****IRU00147: \u5F00\u59CB\u542F\u52A8\u68C0\u67E5\u70B9\u7C7B\u0020" 
		            		+ "{0}\u0020\u7684\u8BB0\u5F55\u3002*****" },
		{ "Startup Checkpoint End  Log",
		            "*****IRU00148: \u7ED3\u675F\u68C0\u67E5\u70B9\u7C7B\u0020" 
		            		+ "{0}\u0020\u7684\u8BB0\u5F55\u3002*****" },	
		{ "Startup Checkpoint Invalid Return Code",
		            "IRU00149: \u542F\u52A8\u68C0\u67E5\u70B9\u7C7B"
		            		+ "\u5DF2\u9000\u51FA\uFF0C\u8FD4\u56DE\u7801\u4E3A {0}\uFF0C"
		            		+ "\u8FD9\u662F\u65E0\u6548\u7684\u8FD4\u56DE\u7801\u3002" },
		{ "Multiple Task Required Error",
		            "IRU00150: \u4EFB\u52A1\u7EC4\u0020{0}\u0020"
		            		+ "\u7684\u9009\u9879\u0020onlyOneTaskSelectable\u0020"
		            		+ "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4F46\u591A\u4E2A\u4EFB"
		            		+ "\u52A1\u7684\u9009\u9879\u0020isOptional\u0020\u8BBE"
		            		+ "\u7F6E\u4E3A\u0020false\u3002\u8BF7\u6539\u6B63\u6709"
		            		+ "\u51B2\u7A81\u7684\u9009\u9879\u3002" },
		{ "Multiple Tasks Selected Error",
		            "IRU00151: \u4EFB\u52A1\u7EC4\u0020{0}\u0020"	
		            		+ "\u7684\u9009\u9879\u0020onlyOneTaskSelectable\u0020"
		            		+ "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4F46\u591A\u4E2A\u4EFB"
		            		+ "\u52A1\u7684\u9009\u9879\u0020selectedByDefault\u0020"
		            		+ "\u8BBE\u7F6E\u4E3A\u0020true\u3002\u8BF7\u6539\u6B63\u6709"
		            		+ "\u51B2\u7A81\u7684\u9009\u9879\u3002" },

        { "Multiple Task Groups Required Error",
		            "IRU00152: \u9009\u9879\u0020onlyOneTaskGroupSelectable\u0020"
		            		+ "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4F46\u6839\u636E"
		            		+ "\u9700\u8981\u5217\u51FA\u4E86\u591A\u4E2A\u4EFB\u52A1"	
		            		+ "\u7EC4\u3002\u8BF7\u6539\u6B63\u6709\u51B2\u7A81\u7684"
		            		+ "\u9009\u9879\u3002" },
		{ "Multiple Task Groups Selected Error",
		             "IRU00153: \u9009\u9879\u0020onlyOneTaskGroupSelectable\u0020"
			     	     + "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4F46\u591A\u4E2A\u4EFB"
			     	     + "\u52A1\u7EC4\u7684\u9009\u9879\u0020selectedByDefault\u0020"
			     	     + "\u8BBE\u7F6E\u4E3A\u0020true\u3002\u8BF7\u6539\u6B63\u6709"
		                     + "\u51B2\u7A81\u7684\u9009\u9879\u3002" },
		{ "Task resetting task group options",
		             "IRU00154: \u4EFB\u52A1\u7EC4\u0020{1}\u0020\u4E2D"
		            		+ "\u7684\u5B89\u88C5\u4EFB\u52A1\u0020{0}\u0020\u662F"
		            		+ "\u5FC5\u9700\u7684\u3002\u7531\u4E8E\u672A\u8BBE\u7F6E"
		            		+ "\u4EFB\u52A1\u7EC4\u0020{1}\u0020\u7684\u9009\u9879"	
		            		+ "\u0020isOptional\uFF0C\u56E0\u6B64\u8BE5\u4EFB\u52A1"
		            		+ "\u4E5F\u662F\u5FC5\u9700\u7684\u3002\u8981\u6539\u53D8"
		            		+ "\u8FD9\u4E00\u884C\u4E3A\uFF0C\u8BF7\u5C06\u9009\u9879"
		            		+ "\u0020isOptional\u0020\u8BBE\u7F6E\u4E3A\u0020true"	
		             + "\u0020\u6216\u0020false\u3002" },			
		{ "Can not update variable value",
		            "IRU00156: \u5BA2\u6237\u5DF2\u4FDD\u5B58\u4E86\u53D8\u91CF"
		            		+ "\u0020{0}\u0020\u7684\u503C\u3002\u4E0D\u5141\u8BB8\u8FDB"
		            		+ "\u884C\u4EFB\u4F55\u66F4\u65B0\u3002\u8981\u8986\u76D6\u8BE5" 
		            		+ "\u5BA2\u6237\u4FDD\u5B58\u7684\u503C\uFF0C\u8BF7\u8C03\u7528"

		             + "\u0020setVariableValue\u0020\u65B9\u6CD5\u3002" },																														
		{ "Variable not found",
		            "IRU00157: \u5728\u7528\u4E8E\u4EFB\u52A1\u0020{2}\u0020"	
		            		+ "\u7684\u5E94\u7528\u7A0B\u5E8F\u0020{1}\u0020"
		            		+ "\u4E2D\u65E0\u6CD5\u627E\u5230\u53D8\u91CF\u0020{0}\u3002" },
		{ "Shared variable not found",
		            "IRU00158: \u65E0\u6CD5\u627E\u5230\u5171\u4EAB\u53D8\u91CF"
		            		+ "\u0020{0}\u3002" },
		{ "Task not found",
		            "IRU00159: \u65E0\u6CD5\u627E\u5230\u4EFB\u52A1\u0020{0}\u3002" },
		{ "Task group not found",
		            "IRU00160: \u65E0\u6CD5\u627E\u5230\u4EFB\u52A1\u7EC4\u0020{0}\u3002" },
		{ "Target not found",
		            "IRU00161: \u6CA1\u6709\u4E3A\u4EFB\u52A1\u0020{0}\u0020"	
		            		+ "\u5B9A\u4E49\u76EE\u6807\u3002\u65E0\u6CD5\u8DF3\u8FC7\u8BE5"	
		            		+ "\u4EFB\u52A1\u7684\u76EE\u6807\u9762\u677F\uFF0C\u9664\u975E"
		            		+ "\u81F3\u5C11\u5DF2\u5B9A\u4E49\u4E86\u4E00\u4E2A\u76EE\u6807\u3002" },
		{ "Invalid task group option",	
		            "IRU00162: \u9009\u9879\u0020onlyOneTaskGroupSelectable\u0020"
		            + "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4E14\u5DF2\u9009\u4E2D"	
		            + "\u4E00\u4E2A\u4EFB\u52A1\u7EC4\u6216\u9876\u7EA7\u4EFB\u52A1"
		            + "\u3002" },
		{ "Invalid task option",
		             "IRU00163: \u4EFB\u52A1\u7EC4\u0020{0}\u0020"
		              + "\u5C06\u9009\u9879\u0020onlyOneTaskSelectable\u0020"
		              + "\u8BBE\u7F6E\u4E3A\u0020true\uFF0C\u4E14\u5DF2\u9009\u4E2D"
		              + "\u4E00\u4E2A\u4EFB\u52A1\u3002" },															
		{ "Deselecting required task group",
		            "IRU00164: \u4EFB\u52A1\u7EC4\u0020{0}\u0020\u662F"
		              + "\u5FC5\u9700\u7684\u3002\u60A8\u4E0D\u80FD\u53D6\u6D88"
		              + "\u9009\u62E9\u5FC5\u9700\u7684\u4EFB\u52A1\u7EC4\u3002" },	
		{ "Deselecting required task",
		            "IRU00165: \u4EFB\u52A1\u0020{0}\u0020\u662F"
		              + "\u5FC5\u9700\u7684\u3002\u60A8\u4E0D\u80FD\u53D6\u6D88"
		              + "\u9009\u62E9\u5FC5\u9700\u7684\u4EFB\u52A1\u3002" },
		{ "Variable value invalid",
		            "IRU00166: \u503C\u0020{0}\u0020\u5BF9\u53D8\u91CF"
		              + "\u0020{1}\u0020\u65E0\u6548\u3002" },			
		{ "Deployer Not Running",
		            "IRU00167: \u4EC5\u5F53\u90E8\u7F72\u5411\u5BFC\u6B63\u5728"
		              + "\u8FD0\u884C\u6216\u6B63\u6267\u884C\u4EFB\u52A1\u6587"	
		              + "\u4EF6\u90E8\u7F72\u65F6\uFF0C\u624D\u53EF\u8BBF\u95EE"
		              + "\u0020com.ibm.jsdt.facade\u0020\u5305\u7684\u5E94\u7528\u7A0B\u5E8F\u7F16"
		              + "\u7A0B\u754C\u9762\u3002" },
		{ "Can not update all tasks selection",
		             "IRU00168: \u5BA2\u6237\u5DF2\u4FEE\u6539\u4E86\u4EFB\u52A1"	
		              + "\u9009\u9879\uFF0C\u5E76\u4FDD\u5B58\u4E86\u89E3\u51B3\u65B9"
		              + "\u6848\u3002\u7531\u4E8E\u8986\u76D6\u6807\u5FD7\u8BBE\u7F6E"
		              + "\u4E3A\u0020false\uFF0C\u6240\u4EE5\u4E0D\u5141\u8BB8\u8FDB"
		              + "\u884C\u4EFB\u4F55\u66F4\u65B0\u3002" },
		{ "Can not update task selection",
		            "IRU00169: \u5BA2\u6237\u5DF2\u4FEE\u6539\u4E86\u4EFB\u52A1"	
		              + "\u0020{0}\u0020\u9009\u9879\uFF0C\u5E76\u4FDD\u5B58\u4E86"	
		              + "\u89E3\u51B3\u65B9\u6848\u3002\u7531\u4E8E\u8986\u76D6\u6807"
		              + "\u5FD7\u8BBE\u7F6E\u4E3A\u0020false\uFF0C\u6240\u4EE5\u4E0D"	
		              + "\u5141\u8BB8\u8FDB\u884C\u4EFB\u4F55\u66F4\u65B0\u3002" },
		{ "Can not update task group selection",
		             "IRU00170: \u5BA2\u6237\u5DF2\u4FEE\u6539\u4E86\u4EFB\u52A1"	
		              + "\u7EC4\u0020{0}\u0020\u9009\u9879\uFF0C\u5E76\u4FDD\u5B58"	
		              + "\u4E86\u89E3\u51B3\u65B9\u6848\u3002\u7531\u4E8E\u8986\u76D6"	
		              + "\u6807\u5FD7\u8BBE\u7F6E\u4E3A\u0020false\uFF0C\u6240\u4EE5"	
		              + "\u4E0D\u5141\u8BB8\u8FDB\u884C\u4EFB\u4F55\u66F4\u65B0\u3002" },	
		{ "Cannot save",
		            "IRU00070: \u6587\u4EF6\u0020{0}\u0020\u65E0\u6CD5\u4FDD"
		              + "\u5B58\u5728\u53EA\u8BFB\u76EE\u5F55\u4E2D\u3002\u5FC5\u987B"
		              + "\u9009\u62E9\u5176\u4ED6\u4FDD\u5B58\u4F4D\u7F6E\u3002" },	
		{ "AutoSave turned off",
		             "IRU00071: \u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u0020{0}"
		              + "\u0020\u5B58\u5728\u4E8E\u53EA\u8BFB\u4F4D\u7F6E\u3002\u90E8"
		              + "\u7F72\u5411\u5BFC\u65E0\u6CD5\u4FDD\u5B58\u5BF9\u89E3\u51B3"
		              + "\u65B9\u6848\u6240\u505A\u7684\u4EFB\u4F55\u66F4\u6539\u3002"
 		              + "\u8981\u4FDD\u5B58\u66F4\u6539\uFF0C\u4ECE\u5176\u4ED6\u4F4D"
		              + "\u7F6E\u6253\u5F00\u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u3002" },
		{ "logMessage119",
        "IRU00087: \u65E0\u6CD5\u88C5\u5165\u5E2E\u52A9\uFF1B\u672A\u627E\u5230"
            + "\u5E2E\u52A9\u96C6 {0}\u3002" },

 		{ "Helpset not found",  
        "IRU00088: \u672A\u627E\u5230\u5E2E\u52A9\u96C6\u3002" }, 
        
		{ "ErrFileLoad",  
        "IRU00089: \u65E0\u6CD5\u88C5\u5165\u6587\u4EF6 {0}\u3002" }, 

         { "logMessage64",
          "IRU00090: \u8C03\u7528\u9009\u9879 -{0} \u65E0\u6548\u3002" },
         { "logMessage65",
          "IRU00091: \u8C03\u7528\u9009\u9879 -{0} \u9700\u8981 {1} \u4E2A"
        + "\u53C2\u6570\uFF0C\u800C\u73B0\u5728\u63D0\u4F9B\u4E86 {2} "
        + "\u4E2A\u53C2\u6570\u3002" },
         { "logMessage66",
          "IRU00092: \u6BCF\u4E2A\u8C03\u7528\u9009\u9879\u4E4B\u524D"
        + "\u5FC5\u987B\u6709\u4E00\u4E2A\u77ED\u5212\u7EBF\uFF08-"
        + "\uFF09\u3002" },
        { "logMessage67",                     
          "IRU00093: \u8C03\u7528\u9009\u9879 -{0} \u662F\u5FC5\u9700\u7684\u3002" },
         { "logMessage68",
          "IRU00094: \u77ED\u5212\u7EBF\uFF08-\uFF09\u4E0D\u662F\u6709\u6548\u7684"
        + "\u8C03\u7528\u9009\u9879\u3002" },
         { "logMessage69",
          "IRU00095: \u8C03\u7528\u9009\u9879\u0020-{0}\u0020\u9700\u8981"
        + "\u0020{1}\u0020\u4E2A\u53C2\u6570\uFF0C\u4F46\u662F\u4EC5\u63D0\u4F9B"
        + "\u4E86\u00201\u0020\u4E2A\u53C2\u6570\u3002" },
         { "logMessage128",
          "IRU00096: \u53C2\u6570\u0020{0}\u0020\u5BF9\u4E8E\u9009\u9879\u0020"
        + "-{1}\u0020\u65E0\u6548\u3002" },
         { "logMessage127",
        "IRU00097: \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6\u0020"
            + "{0}\u0020\u4EE5\u83B7\u53D6\u66F4\u591A\u8BE6\u7EC6\u4FE1"
            + "\u606F\u3002" },
			{ "logMessage135",
			"IRU00098: \u5FC5\u987B\u4F7F\u7528\u0020-phrase\u0020\u6216"
				+ "\u0020-display\u0020\u9009\u9879\uFF0C\u4F46\u4E0D\u80FD"
				+ "\u4E24\u8005\u90FD\u4F7F\u7528\u3002" },
         { "logMessage120",
          "IRU00099: \u6CA1\u6709\u4E3A\u4EFB\u52A1\u0020{0}\u0020\u914D"
        + "\u7F6E\u90E8\u7F72\u53C2\u6570\u3002" },
         { "logMessage121",
          "IRU00100: \u5E76\u672A\u521B\u5EFA\u4EFB\u52A1\u0020{0}"
        + "\u0020\u7684\u6240\u6709\u90E8\u7F72\u5305\u3002" },
        
        { "logMessage122",
	        "IRU00101: \u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u7684\u5B89"
        	+ "\u88C5\u4EFB\u52A1\u0020{0}\u0020\u4E0D\u5B58\u5728\u3002" },  

       { "logMessage123",     
         "IRU00102: \u4EFB\u52A1\u53F7\u0020{0}\u0020\u672A\u5B9A\u4E49\u76EE\u6807"
        + "\u4E3B\u673A\u540D\u3002" },
        
        { "logMessage124",
	        "IRU00103: \u6CA1\u6709\u53EF\u7528\u4E8E\u4EFB\u52A1\u0020{0}\u0020\u7684"
    	    + "\u8F6F\u4EF6\u3002" },     

        { "logMessage125",
	        "IRU00104: \u65E0\u6CD5\u521B\u5EFA\u90E8\u7F72\u5305\u0020{0}\u3002" },
        
       { "logMessage140",
         "IRU00105: \u5904\u7406\u6587\u4EF6\u96C6\u65F6\u51FA\u9519\u3002" },
        
       { "logMessage141",
         "IRU00106: \u7248\u672C\u53F7\u548C\u81F3\u5C11\u4E00\u4E2A\u6587\u4EF6"
        + "\u540D\u662F\u5FC5\u9700\u7684\u3002" },
       
       { "logMessage142",
         "IRU00107: \u672A\u9664\u53BB\u8F6F\u4EF6\u0020{0}\uFF0C\u56E0\u4E3A\u5176"
        + "\u4ED6\u8F6F\u4EF6\u9700\u8981\u5B83\u3002" },
        
       { "logMessage136",
         "IRU00108: \u90E8\u7F72\u5305\u8DEF\u5F84\u0020{0}\u0020\u4E0D\u5B58\u5728"
        + "\u3002" },                       
        
       { "logMessage137",
         "IRU00109: \u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u0020{0}\u0020\u4E0D"
        + "\u652F\u6301\u0020{1}\u0020\u8BED\u8A00\u3002" },
        
       { "logMessage138",
         "IRU00110: \u8F6F\u4EF6\u0020{0}\u0020\u4E0D\u652F\u6301\u0020{1}\u0020"
        + "\u8BED\u8A00\u3002" },
        
       { "logMessage139",
         "IRU00111: \u65E0\u6CD5\u6253\u5F00\u89E3\u51B3\u65B9\u6848\u0020{0}\u3002"
        + "\n\u0020{1}" },                              
        
        { "invale serfile",
        	"IRU00112: \u89E3\u51B3\u65B9\u6848\u0020{0}\u0020\u65E0\u6548\u3002" },

        { "logMessage146", 
        	"IRU00113: \u5E94\u7528\u7A0B\u5E8F\u0020{0}\u0020"
            + "\u4E0D\u652F\u6301\u0020{1}\u0020\u64CD\u4F5C\u7CFB\u7EDF\u3002" },

        { "empty task group",      
         "IRU00114: \u6240\u6709\u4EFB\u52A1\u7EC4\u5FC5\u987B\u81F3"
        + "\u5C11\u5305\u542B\u4E00\u4E2A\u4EFB\u52A1\u3002" },
        
        { "Server port unavailable", 
        "IRU00301: \u4E3A\u90E8\u7F72\u5411\u5BFC"
        + "\u914D\u7F6E\u7684\u6570\u636E\u7AEF\u53E3"
        + "\u4E0D\u53EF\u7528\u3002" }, 

    { "Spin_Button_XRange", 
        "IRU00302: \u503C\u0020{0}\u0020\u8D85\u51FA"
        + "\u8303\u56F4"
        + "\u0020{1}\u0020\uFF0D\u0020{2}\u3002" }, 
        
    { "Com_Port_Configured_ISI",  
	    "IRU00303: \u5BF9\u90E8\u7F72\u5411\u5BFC"
        + "\u8FDB\u884C\u914D\u7F6E\uFF0C"
        + "\u4F7F\u4E4B\u4F7F\u7528\u7AEF\u53E3"
        + "\u53F7\u0020{0}\u0020\u4F5C\u4E3A"
        + "\u901A\u4FE1\u7AEF\u53E3\u3002"
        + "\u8BE5\u7AEF\u53E3\u5DF2\u88AB"
        + "\u53E6\u4E00\u4E2A\u8FDB\u7A0B"
        + "\u4F7F\u7528\u3002" },
        
     { "com port assigned", 
	    "IRU00304: \u901A\u4FE1\u7AEF\u53E3"
        + "\u0020{0}\u0020\u5DF2\u5206\u914D"
        + "\u3002" },       
        
        { "One Click Exit Message",
	    "IRU00308: \u60A8\u786E\u5B9A\u8981"
        + "\u9000\u51FA\u5417\uFF1F\u8FD9\u6837"
        + "\u5C06\u4E0D\u4FDD\u5B58\u66F4\u6539"
        + "\u3002" },
        
        { "Error Retrieving System Environment", 
	    "IRU00309: \u65E0\u6CD5\u4ECE\u6CE8\u518C"
        + "\u8868\u68C0\u7D22\u5404\u4E2A\u53D8\u91CF"
        + "\u66F4\u65B0\u540E\u7684\u7CFB\u7EDF"
        + "\u73AF\u5883\u4FE1\u606F\u3002\u5C06\u4F7F"
        + "\u7528\u521D\u59CB\u73AF\u5883\u503C\u3002" },

    { "Build Images Path Not Accessible",  
        "IRU00115: \u60A8\u6CA1\u6709\u5BF9\u90E8\u7F72\u5305\u8DEF\u5F84"
      + "\u0020{0}\u0020\u7684\u5199\u8BBF\u95EE\u6743\u3002" },   
    
    { "Can Not Remove Jar",  
        "IRU00116: \u90E8\u7F72\u5305\u8DEF\u5F84\u0020{0}\u0020"
      + "\u662F\u53EA\u8BFB\u7684\uFF0C\u56E0\u6B64\u4E0D\u80FD\u9664"
      + "\u53BB\u90E8\u7F72\u5305\u3002" },   

    { "Invalid Deployment Package Path",  
        "IRU00117: \u4FDD\u5B58\u7684\u90E8\u7F72\u5305\u8DEF\u5F84\u65E0"
      + "\u6548\u3002\u7F3A\u7701\u8DEF\u5F84\u0020{0}\u0020"
      + "\u5DF2\u6062\u590D\u3002" }, 	     
      
    { "Back Level Agent",  
        "IRU00118: \u90E8\u7F72\u5411\u5BFC\u7248\u672C {0} \u68C0\u6D4B\u5230"
      + "\u4E0D\u517C\u5BB9\u7684\u4EE3\u7406\u7A0B\u5E8F\u7248\u672C {1}\u3002" }, 
      
      { "IIALogShortCutWarrning",	
    	    "IRU00119: \u8B66\u544A\uFF1A\u65E5\u5FD7\u6587\u4EF6\u5927"
              + "\u4E8E 2 MB\u3002\u4E0B\u9762\u4EC5\u663E\u793A\u6700\u65B0\u7684"	
              + " 2 MB \u65E5\u5FD7\u4FE1\u606F\u3002\u8BF7\u53C2\u9605"
              + " IRU_IIA.log\uFF0C\u4EE5\u83B7\u53D6\u66F4\u591A\u8BE6"
              + "\u7EC6\u4FE1\u606F\u3002\n\n" },
              
      { "oneOrTwoOptionsRequired", 
	    "IRU00120: \u5F53\u8C03\u7528\u4EFB\u52A1\u0020{2}\u0020\u65F6"
	      + "\uFF0C\u8BF7\u6307\u5B9A\u0020\uFF0D{0}\u0020\u5C5E\u6027\u6216"
	      + "\u0020\uFF0D{1}\u0020\u5C5E\u6027\uFF0C\u6216\u8005\u4E24\u4E2A"
	      + "\u5C5E\u6027\u90FD\u6307\u5B9A\u3002" },
      { "optionIgnored", 
	    "IRU00121: \u5C06\u4E0D\u4F7F\u7528\u8C03\u7528\u9009\u9879"
	      + "\u0020\uFF0D{0}\u3002" },              	
      
       { "JAR BuildComplete",	
   		"IRU00122: Jar \u6587\u4ef6 {0} \u6210"
   		+ "\u529F\u521b\u5efa\u3002" }, 
             
      { "One Click Layout Properties Error",  
	    "IRU00124: \u65e0\u6cd5\u88c5\u5165\u6587\u4ef6\u0020{0}\u3002"
	      + "\u65e0\u6cd5\u6784\u5efa\u90e8\u7f72\u5305\u3002" },
      
      { "No Windows Admin Privileges", 
	    "IRU00127: \u60A8\u7684\u7528\u6237\u6807\u8BC6\u0020{0}\u0020"
	      + "\u4E0D\u5C5E\u4E8E\u672C\u5730\u7BA1\u7406\u5458\u7EC4\u6216"
	      + "\u4E0D\u5177\u6709\u5206\u914D\u7ED9\u8BE5\u7EC4\u7684\u6743"
	      + "\u9650\u3002\u8981\u6267\u884C\u671F\u671B\u7684\u4EFB\u52A1"	
	      + "\uFF0C\u60A8\u5FC5\u987B\u5C5E\u4E8E\u672C\u5730\u7BA1\u7406"
	      + "\u5458\u7EC4\u6216\u62E5\u6709\u5206\u914D\u7ED9\u8BE5\u7EC4"	
	      + "\u7684\u6743\u9650\u3002" },
      
      { "No Linux Root Privileges", 
    		"IRU00155: \u60A8\u7684\u7528\u6237\u6807\u8BC6\u0020{0}\u0020"
      	      + "\u6CA1\u6709\u0020root\u0020\u7528\u6237\u7279\u6743\u3002\u8981\u6267\u884C"
      	      + "\u671F\u671B\u7684\u4EFB\u52A1\uFF0C\u60A8\u5FC5\u987B\u5177\u6709"
      	      + "\u0020root\u0020\u7528\u6237\u7279\u6743\u3002" },
      
      { "logMessage174", 
	    	"IRU00128: \u542F\u52A8\u5E2E\u52A9\u7CFB\u7EDF"
            + "\u65F6\u51FA\u95EE\u9898\u3002" },      
      
      { "i5osUserLacksAuthority", 
	    "IRU00129: \u8981\u6267\u884C\u8BE5\u4EFB\u52A1\uFF0C\u7528\u6237"
            + "\u0020{0}\u0020\u5FC5\u987B\u5177\u6709\u4EE5\u4E0B\u7279\u6B8A"	
            + "\u6743\u9650\uFF1A*ALLOBJ\u3001*SAVSYS\u3001*JOBCTL\u3001*SERVICE"
            + "\u3001*SPLCTL\u3001*SECADM\u3001*AUDIT \u548C *IOSYSCFG\u3002" },

      { "ShouldSaveNewConfiguration",
	    "IRU00130: \u89E3\u51B3\u65B9\u6848\u7684\u914D\u7F6E\u5DF2"
            + "\u66F4\u6539\u3002\u60A8\u60F3\u4FDD\u5B58\u66F4\u6539\u5417\uFF1F" }, 
			
			{ "genericFileCopyError",
	    "IRU00131: \u5F53\u590D\u5236\u89E3\u51B3\u65B9\u6848\u6240\u9700\u7684\u6587"
            + "\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u8BF7\u53C2\u9605\u0020"
            + "{0}\uFF0C\u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002" },
			
		{ "targetComputerBeginFence",
	    "IRU00132: {0}\u0020\u65E5\u5FD7\u4FE1\u606F\u7684\u5F00\u59CB\u3002" },	
			
		{ "targetComputerEndFence",
	    "IRU00133: {0}\u0020\u65E5\u5FD7\u4FE1\u606F\u7684\u7ED3\u675F\u3002" },
			
			{ "Command return code x",
	    "IRU00134: {0}\u0020\u7684\u8FD4\u56DE\u7801\u662F\u0020{1}\u3002" }, 

		{ "The first letter has to be a letter",
	"IRU02000: " + "\u9A71\u52A8\u5668\u8868\u793A\u6CD5\u7684\u7B2C\u4E00\u4E2A\u5B57\u7B26\u5FC5\u987B\u662F\u5B57\u6BCD\u5B57\u7B26\uFF08A-Z\uFF09\u3002" },
		{ "The second character has to be a :",
	"IRU02001: " + "\u9A71\u52A8\u5668\u8868\u793A\u6CD5\u7684\u7B2C\u4E8C\u4E2A\u5B57\u7B26\u5FC5\u987B\u662F\u4E00\u4E2A\u5192\u53F7\uFF08:\uFF09\u3002" },
		{ "The third character has to be a \\",
	"IRU02002: " + "\u9A71\u52A8\u5668\u8868\u793A\u6CD5\u7684\u7B2C\u4E09\u4E2A\u5B57\u7B26\u5FC5\u987B\u662F\u4E00\u4E2A\u53CD\u659C\u6760\uFF08\\\uFF09\u3002" },
		{ "Character not allowed : ",
	"IRU02003: " + "\u4E0D\u5141\u8BB8\u4F7F\u7528\u5B57\u7B26 {0}\u3002" },
		{ "Must have at least 4 characters.",
	"IRU02004: " + "\u8BF7\u6307\u5B9A\u9A71\u52A8\u5668\u548C\u6587\u4EF6\u5939\u540D\uFF0C\u4F8B\u5982\uFF1Ac:\\Software\u3002" },
		{ "Must have no more than 100 characters.",
	"IRU02005: " + "\u60A8\u6307\u5B9A\u7684\u9A71\u52A8\u5668\u548C\u8DEF\u5F84\u6240\u5305\u542B\u7684\u5B57\u7B26\u592A\u591A\u3002" },
		{ "Invalid_value", 
	"IRU02006: " + "\u9879 {0} \u5BF9\u4E8E {1} \u65E0\u6548\u3002" },
		{ "Missing_value", 
	"IRU02007: " + "\u672A\u627E\u5230 {0} \u7684\u6709\u6548\u503C\u3002" },
		{ "Invalid_prefix", 
	"IRU02008: " + "\u524D\u7F00 {0} \u5BF9\u4E8E {1} \u65E0\u6548\u3002" },
		{ "Missing_prefix", 
	"IRU02009: " + "\u672A\u627E\u5230 {0} \u5FC5\u9700\u7684\u524D\u7F00\u3002" },
		{ "Invalid_suffix", 
	"IRU02010: " + "\u540E\u7F00 {0} \u5BF9\u4E8E {1} \u65E0\u6548\u3002" },
		{ "Missing_suffix", 
	"IRU02011: " + "\u672A\u627E\u5230 {0} \u5FC5\u9700\u7684\u540E\u7F00\u3002" },
		{ "Invalid_substring", 
	"IRU02012: " + "\u5B50\u4E32 {0} \u5BF9\u4E8E {1} \u65E0\u6548\u3002" },
		{ "Missing_substring",
	"IRU02013: " + "\u672A\u627E\u5230 {0} \u5FC5\u9700\u7684\u5B50\u4E32\u3002" },
		{ "Invalid_character", 
	"IRU02014: " + "\u5B57\u7B26 {0} \u5BF9\u4E8E {1} \u65E0\u6548\u3002" },
		{ "Missing_character", 
	"IRU02015: " + "\u672A\u627E\u5230 {0} \u5FC5\u9700\u7684\u5B57\u7B26\u3002" },
		{ "Invalid_outside_range", 
	"IRU02016: " + "{2} \u7684\u8F93\u5165\u503C\u5728\u8303\u56F4 {0} \u5230 {1} \u4E4B\u5916\u3002" },
		{ "Invalid_inside_range", 
	"IRU02017: " + "{2} \u7684\u8F93\u5165\u503C\u5728\u8303\u56F4 {0} \u5230 {1} \u4E4B\u5185\u3002" },
		{ "SelectionInvalid", 
	"IRU02018: " + "\u9009\u62E9\u65E0\u6548\u3002" },
		{ "StringTooLong", 
	"IRU02019: " + "\u6700\u5927\u957F\u5EA6\u662F {0} \u4E2A\u5B57\u7B26\u3002" },
		{ "StringTooShort", 
	"IRU02020: " + "\u6700\u5C0F\u957F\u5EA6\u662F {0} \u4E2A\u5B57\u7B26\u3002" },
		{ "PasswordMatchError", 
	"IRU02021: " + "\u5B57\u6BB5\u4E0D\u5339\u914D\u3002" },
		{ "invalid inifile", 
	"IRU02022: " + "\u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u0020{0}\u0020\u4E0D\u5B58\u5728\u6216\u65E0\u6CD5\u5199\u5165\u3002" },
		{ "logMessage158",
        "IRU02023: \u4E0D\u517C\u5BB9\u7684\u53D8\u91CF\u7C7B\u578B\u6B63\u5728"
        	+ "\u5C1D\u8BD5\u5171\u4EAB\u53D8\u91CF\u201C{0}\u201D" },
		{ "Application Configuration Required",
        "IRU02024: \u5728\u53EF\u4EE5\u90E8\u7F72\u6B64\u4EFB\u52A1\u4E4B\u524D"
        	+ "\u5FC5\u987B\u5148\u914D\u7F6E\u4E0B\u5217\u5E94\u7528\u7A0B\u5E8F\uFF1A"
            + "\n{0}\n\u60A8\u73B0\u5728\u8981\u8FD0\u884C\u90E8\u7F72\u5411"
            + "\u5BFC\u6765\u914D\u7F6E\u5B83\u4EEC\u5417\uFF1F" },
        { "Invalid Parameter",
        "IRU02025: \u4E00\u4E2A\u6216\u591A\u4E2A\u914D\u7F6E\u53C2\u6570\u5305\u542B"
    	    + "\u65E0\u6548\u503C\u3002\u6BCF\u4E2A\u65E0\u6548\u53C2\u6570\u90FD"
    	    + "\u88AB\u6807\u8BB0\u4E3A\u7EA2\u8272\u7684\u0020X\u3002\u8BF7\u7EA0"
    	    + "\u6B63\u9519\u8BEF\uFF0C\u7136\u540E\u7EE7\u7EED\u3002"},
    	    
        { "Invalid Deployer Config",
        "IRU03060: \u914D\u7F6E\u6587\u4EF6\u65E0\u6548\u3002" },
		{ "Deployer Not Ready Text",
		"IRU03063: \u8FD8\u672A\u51C6\u5907\u597D\u90E8\u7F72\u3002\u8BF7\u786E"
			+ "\u4FDD\u5148\u524D\u6240\u6709\u7684\u6B65\u9AA4\u90FD\u5DF2"
			+ "\u5B8C\u6210" },

   { "InstallSuccessPrefix", "IRU03000: {0} " + "\u7684\u90E8\u7F72\u6210\u529F\u3002" },
   { "InstallFailurePrefix", "IRU03001: {0} " + "\u7684\u90E8\u7F72\u5931\u8D25\u3002" },  
   { "TimeoutPrefix", "IRU03002: " +  "\u90E8\u7F72\u5411\u5BFC\u7B49\u5F85"
   + "\u0020{0}\u0020\u5B8C\u6210\u90E8\u7F72\u65F6\u8D85\u65F6\u3002" }, 
   { "No security key", "IRU03057: \u90E8\u7F72\u5411\u5BFC\u6CA1\u6709"
   + "\u5B9A\u4E49\u5BC6\u7801\u3002" },
   { "Handshake failure", "IRU03003: \u8FD0\u884C\u5728"
   + "\u8BA1\u7B97\u673A\u0020{0}\u0020\u4E0A\u7684"
   + "\u0020IBM Installation Agent\u0020\u88AB"
   + "\u53E6\u4E00\u4E2A\u90E8\u7F72\u5411\u5BFC"
   + "\u5B9E\u4F8B\u4F7F\u7528\u3002" },
   { "Authenication failure", "IRU03004: "
   + "\u90E8\u7F72\u5411\u5BFC\u548C\u76EE\u6807"	
   + "\u8BA1\u7B97\u673A\u0020{0}\u0020\u7684\u5BC6"
   + "\u7801\u4E0D\u5339\u914D\u3002" },
   { "Signing failure", "IRU03005: "	
   + "\u6BD4\u8F83\u90E8\u7F72\u5411\u5BFC\u548C"
   + "\u76EE\u6807\u8BA1\u7B97\u673A\u7684\u5BC6"
   + "\u7801\u65F6\u51FA\u73B0\u95EE\u9898\u3002" },
   { "no keys on target", "IRU03065: "
   + "\u76EE\u6807\u8BA1\u7B97\u673A\u0020{0}\u0020"
   + "\u672A\u5B9A\u4E49\u5BC6\u7801\u3002" },
   { "Generic failure", "IRU03006: "	
   + "\u8BA1\u7B97\u673A\u0020{0}\u0020"
   + "\u4E0A\u53D1\u751F\u9519\u8BEF\u3002" },
   { "Installation interrupted by user", "IRU03007: "
   + "\u90E8\u7F72\u8FC7\u7A0B\u88AB\u7EC8\u6B62\u3002" },
   { "AllRpmsInstalled", "IRU03008: "
   + "\u5DF2\u5B89\u88C5\u6240\u6709\u0020RPM\u3002" },
	{ "Rpm Already installed", "IRU03009: "
	+ "\u5DF2\u5B89\u88C5\u0020RPM\u0020{0}\u3002" },
	{ "Rpm is installing", "IRU03010: "
	+ "\u5F00\u59CB\u0020RPM\u0020{0}\u0020\u7684"
	+ "\u90E8\u7F72\u3002" },
	{ "DNS resolution error", "IRU03011: "
		+ "\u76EE\u6807\u8BA1\u7B97\u673A\u7684\u4E3B\u673A\u540D"
		+ "\u65E0\u6CD5\u7531\u57DF\u540D\u670D\u52A1\u5668\u89E3"
		+ "\u6790\u3002" },
	{ "Agent connect failure", "IRU03012: "
		+ "\u90E8\u7F72\u5411\u5BFC\u65E0\u6CD5\u8FDE\u63A5\u5230"
		+ "\u76EE\u6807\u8BA1\u7B97\u673A\u4E0A\u7684\u0020IBM"
		+ "\u0020Installation Agent\u3002" },
   { "Agent connection lost", "IRU03013: "
   	+ "\u4E22\u5931\u4E0E\u8BA1\u7B97\u673A\u0020{0}"
   	+ "\u0020\u7684\u8FDE\u63A5\u3002" },
	{ "installation failed", "IRU03014: "
   + "\u90E8\u7F72\u5931\u8D25\u3002" },
  { "Data Socket Created on Port", "IRU03015: "
	+ "\u7AEF\u53E3\u0020{0}\u0020\u4E0A\u5DF2\u521B"
	+ "\u5EFA\u6570\u636E\u5957\u63A5\u5B57\u3002" },
  { "Port_Configured_ISI",
	"IRU03016: "
	+ "\u5BF9\u90E8\u7F72\u5411\u5BFC"
    + "\u8FDB\u884C\u914D\u7F6E\uFF0C"
    + "\u4F7F\u4E4B\u4F7F\u7528\u7AEF\u53E3"
    + "\u53F7\u0020{0}\u0020\u4F5C\u4E3A"
    + "\u5176\u6570\u636E\u7AEF\u53E3\u3002"
    + "\u8BE5\u7AEF\u53E3\u5DF2\u88AB\u53E6"
    + "\u4E00\u4E2A\u8FDB\u7A0B\u4F7F\u7528\u3002" },
  { "ProgrammerError", "IRU03017: "
	+ "\u51FA\u73B0\u4E00\u4E2A\u5185\u90E8\u7F16"
	+ "\u7A0B\u9519\u8BEF\u3002" },
	{ "Installation Complete", "IRU03018: "
	+ "\u4EFB\u52A1\u90E8\u7F72\u5B8C\u6210\u3002" },
	{ "Installation Unsuccessful", "IRU03019: "
	+ "\u4EFB\u52A1\u90E8\u7F72\u5931\u8D25\u3002" },
	{ "OsMismatch", "IRU03020: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u7684\u64CD\u4F5C"
	+ "\u7CFB\u7EDF\u4E0E\u4EFB\u52A1\u7684\u64CD\u4F5C"
	+ "\u7CFB\u7EDF\u4E0D\u5339\u914D\u3002" },
	{ "cannot connect webserver", "IRU03021: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u65E0\u6CD5\u4ECE\u767B"
	+ "\u53F0\u670D\u52A1\u5668\u83B7\u53D6\u8F6F\u4EF6\u3002" },
	{ "installBegun", "IRU03022: "
	+ "{0}\u0020\u7684\u90E8\u7F72\u6B63\u5728\u8FDB\u884C\u3002" },
	{ "Already Installed", "IRU03023: "
	+ "\u672A\u90E8\u7F72\u0020{0}\u3002" },
	{ "Files not exec", "IRU03024: "
	+ "{0}\u0020\u4E0D\u662F\u4E00\u4E2A\u53EF"
	+ "\u6267\u884C\u6587\u4EF6\u3002" },
	{ "error unpacking", "IRU03025: "
	+ "\u5BF9\u0020{0}\u0020\u7684\u90E8\u7F72\u5305\u8FDB"
	+ "\u884C\u89E3\u5305\u65F6\u51FA\u73B0\u9519\u8BEF\u3002" },
	{ "cannot find jar", "IRU03026: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u65E0\u6CD5\u627E\u5230\u90E8"
	+ "\u7F72\u5305\u0020{0}\u3002" },
	{ "GetJar Failure", "IRU03027: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u65E0\u6CD5\u83B7\u53D6\u90E8\u7F72\u5305"
	+ "\u0020{0}\u3002" },
	{ "OsSerializedMachine", "IRU03028: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u671F\u5F85\u7684\u64CD"
	+ "\u4F5C\u7CFB\u7EDF\u662F\u0020{0}\u3002" },
	{ "OsInstallMachine", "IRU03029: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u7684\u64CD\u4F5C\u7CFB"
	+ "\u7EDF\u662F\u0020{0}\u3002" },
	{ "AddAppGetJarFailure", "IRU03030: "
	+ "\u76EE\u6807\u8BA1\u7B97\u673A\u65E0\u6CD5\u83B7\u53D6"
	+ "\u5B9A\u5236\u5E94\u7528\u7A0B\u5E8F\u914D\u7F6E\u4FE1\u606F" +	"\u3002" },
	  	{ "Install Failure With Error", "IRU03061: "
            + "\u5BF9\u0020{0}:\u0020{1}\u0020\u7684\u90E8"
            + "\u7F72\u5931\u8D25\u3002" },
        { "IIA_RECONNECT_FAILED",
        "IRU00060: \u91CD\u65B0\u5EFA\u7ACB\u4E0E\u767B\u53F0"
       + "\u670D\u52A1\u5668\u7684\u901A\u4FE1\u5931\u8D25\u3002" }, 
        { "IIA_RECONNECT_SUCCEEDED",
        "IRU00061: \u6210\u529F\u91CD\u5EFA\u4E0E\u767B\u53F0"
       + "\u670D\u52A1\u5668\u7684\u901A\u4FE1\u3002" },
        { "IIA_WILL_RESTART",
        "IRU00062: {0}\u0020\u90E8\u7F72\u671F\u95F4\uFF0C"
       + "\u5C06\u91CD\u65B0\u542F\u52A8\u76EE\u6807\u8BA1"
       + "\u7B97\u673A\u3002\u4E00\u65E6\u76EE\u6807\u8BA1"
       + "\u7B97\u673A\u91CD\u65B0\u542F\u52A8\uFF0C\u5C31"
       + "\u4F1A\u901A\u77E5\u60A8\u3002" }, 
        { "IIA_HAS_RESTARTED",
        "IRU00063: \u76EE\u6807\u8BA1\u7B97\u673A\u5DF2\u91CD\u65B0\u542F\u52A8\u3002" }, 	
	{ "Agent not responding", "IRU03064: "
		+ "\u76EE\u6807\u8BA1\u7B97\u673A\u4E0A\u7684\u0020IBM"
		+ "\u0020Installation\u0020Agent\u0020\u65E0\u54CD\u5E94\u3002\u90E8"
		+ "\u7F72\u88AB\u7EC8\u6B62\u3002" },
	{ "Previously Installed", "IRU03066: "
		+ "{0}\u0020\u5DF2\u5B89\u88C5\u5728\u76EE\u6807\u8BA1"
		+ "\u7B97\u673A\u4E0A\u3002" },		
	{ "GetJarFailureOutOfSpace", "IRU03070: "
		+ "\u65E0\u6CD5\u5728\u76EE\u6807\u8BA1\u7B97\u673A\u4E0A"
		+ "\u63A5\u6536\u6216\u89E3\u5305\u5FC5\u9700\u7684\u6587"
		+ "\u4EF6\uFF1A{0}" },
        { "InvalidSerFileSelected",
        "IRU03071: \u9009\u62E9\u7684\u0020.ser\u0020\u6587\u4EF6\u65E0\u6548\u3002" }, 
        { "invalidKeyStore",
        "IRU03072: \u5BC6\u94A5\u5B58\u50A8\u65E0\u6548\u3002" },  
        { "remoteAgentVersion", "IRU03073: "
        + "\u76EE\u6807\u8BA1\u7B97\u673A\u0020{0}"
        + "\u0020\u6B63\u5728\u8FD0\u884C\u0020IBM"
        + "\u0020Installation\u0020Agent\u0020V{1}"
        + "\u3002" },
        { "remoteDeployerVersion",
        "IRU03074: \u767B\u53F0\u670D\u52A1\u5668"
        + "\u0020{0}\u0020\u4E0A\u7684\u90E8\u7F72\u5411"
        + "\u5BFC\u7248\u672C\u4E3A\u0020{1}\u3002" },  
        { "No user Program Log Message",
        "IRU03075: \u672A\u627E\u5230\u7528\u6237"
        + "\u7A0B\u5E8F\u0020jar\u0020{0}\u3002"
        + "\u672A\u90E8\u7F72\u0020{1}\u3002" },
	{ "Deployment cancelled for alias", "IRU03076: "
	+ "{0}\u0020\u4E0E\u0020{1}\u0020\u662F\u540C\u4E00"
	+ "\u53F0\u76EE\u6807\u8BA1\u7B97\u673A\u3002"
	+ "\u5DF2\u53D6\u6D88\u5411\u76EE\u6807\u8BA1"
	+ "\u7B97\u673A\u0020{0}\u0020\u7684\u90E8\u7F72\u3002" },
	  	{ "invalidDeploymentPrompt",
	 	"IRU03804: " +
	  	"\u90E8\u7F72\u63D0\u793A\u65E0\u6548\u3002"
        + "\u8BF7\u8054\u7CFB\u89E3\u51B3\u65B9\u6848"
        + "\u90E8\u7F72\u5546\u3002\u90E8\u7F72\u505C\u6B62\u3002" },

{ "Invalid Size #",    "IRU04001: "
	+ "\u8F6F\u4EF6\u5927\u5C0F\u5FC5"
	+ "\u987B\u5927\u4E8E 0\u0020\u5E76"
	+ "\u4E14\u4E0D\u80FD\u5305\u542B"
	+ "\u5C0F\u6570\u503C\u3002" },
{ "Directory doesn't exist", "IRU04002: "
	+ "\u60A8\u6307\u5B9A\u7684\u6839"
	+ "\u76EE\u5F55\u4E0D\u5B58\u5728\u3002" },

{ "Invalid_File", "IRU04004: "
	+ "{0}\u0020\u4E0D\u662F\u6709\u6548"
	+ "\u7684\u6587\u4EF6\u3002" },
{ "File_Name_Used", "IRU04005: "
	+ "\u6307\u5B9A\u7684\u90E8\u7F72"
	+ "\u5305\u540D\u79F0\u5DF2\u88AB"
	+ "\u0020{0}\u0020\u5B9A\u5236\u8F6F\u4EF6"
	+ "\u4F7F\u7528\u3002" },
{ "Log file requirements", "IRU04007: "
	+ "\u5982\u679C\u60A8\u9009\u62E9"
	+ "\u65E5\u5FD7\u6587\u4EF6\u4F5C\u4E3A"
	+ "\u54CD\u5E94\u65B9\u6CD5\uFF0C"
	+ "\u5219\u6240\u6709\u8F93\u5165\u5B57"
	+ "\u6BB5\u662F\u5FC5\u9700\u7684\u3002" },

{ "AddAppGeneralException",    "IRU04009: "
	+ "\u672A\u6DFB\u52A0\u5B9A\u5236\u8F6F"
	+ "\u4EF6\uFF0C\u56E0\u4E3A\u51FA\u73B0"
	+ "\u9519\u8BEF\u3002" },

{ "Invalid add app in config",    "IRU04010: "
	+ "\u6B63\u5728\u6253\u5F00\u7684"
	+ "\u914D\u7F6E\u5305\u542B\u4E86\u4E0B"
	+ "\u5217\u8D44\u6E90\u4E0D\u53EF\u7528"
	+ "\u7684\u5B9A\u5236\u8F6F\u4EF6\uFF1A"
	+ "{0}\u3002"
	+ "\u8981\u4ECE\u60A8\u7684\u914D\u7F6E"
	+ "\u4E2D\u9664\u53BB\u5B9A\u5236\u8F6F"
	+ "\u4EF6\u5417\uFF1F" },

{ "Custom app loading error",    "IRU04011: "
	+ "\u88C5\u5165\u4E0B\u5217\u5B9A"
	+ "\u5236\u8F6F\u4EF6\u65F6\u51FA"
	+ "\u9519\uFF1A{0}\u3002" },
{ "Same_Name",	   "IRU04012: " 
    +  "\u540D\u4E3A\u201C{0}\u201D\u7684"
    +  "\u5B9A\u5236\u8F6F\u4EF6\u5DF2"
    +  "\u5B58\u5728\u3002" },
{ "Empty File",   "IRU04013: " 
	+ "{0}\u0020\u7684\u6587\u4EF6\u540D"
	+ "\u5B57\u6BB5\u5FC5\u987B\u5305\u542B"
	+ "\u503C\u3002" },

{ "Invalid File Name Character",	"IRU04014: " 
	+ "{0}\u0020\u8DDF\u8E2A\u6587\u4EF6"
	+ "\u540D\u4E0D\u80FD\u5305\u542B\u201C"
	+ "{1}\u201D\u5B57\u7B26\u3002" },
{ "Invalid File Size",	"IRU04015: " 
	+ "\u5BF9\u4E8E\u0020{1}\u0020\u6700"
	+ "\u5927\u6587\u4EF6\u5927\u5C0F\uFF0C"
	+ "{0}\u0020\u662F\u4E00\u4E2A\u65E0"
	+ "\u6548\u503C\u3002" },
{ "Trace File Maxed Out",	"IRU04016: " 
	+ "{0}\u0020\u8DDF\u8E2A\u65E5\u5FD7\u6587\u4EF6"
	+ "\u5DF2\u8FBE\u5230\u60A8\u6307\u5B9A\u7684\u6700"
	+ "\u5927\u6587\u4EF6\u5927\u5C0F\u3002"
	+ "\u4E0D\u8BB0\u5F55\u968F\u540E\u7684\u8DDF\u8E2A"
	+ "\u4FE1\u606F\u3002" },	
{ "Invalid number of arguments", "IRU04017: "
	+ "\u6307\u5B9A\u7684\u53C2\u6570\u6570\u76EE\u65E0\u6548\u3002" },
{ "Bad suite", "IRU04018: "
	+ "\u4E3A\u89E3\u51B3\u65B9\u6848\u0020{0} "
	+ "\u6307\u5B9A\u7684\u503C\u65E0\u6548\u3002" },
{ "Bad targetSuite", "IRU04019: "
	+ "\u4E3A\u76EE\u6807\u89E3\u51B3\u65B9\u6848"
	+ "\u0020{0} \u6307\u5B9A\u7684\u503C\u65E0"
	+ "\u6548\u3002" },
{ "Bad iniFile", "IRU04020: "
	+ "\u4E3A\u914D\u7F6E\u6587\u4EF6\u0020{0} "
	+ "\u6307\u5B9A\u7684\u503C\u65E0\u6548\u3002" },
{ "Unexpected error", "IRU04021: "
	+ "\u8FC1\u79FB\u671F\u95F4\u53D1\u751F\u610F"
	+ "\u5916\u9519\u8BEF\u3002" },
{ "Bad configKey", "IRU04022: "
	+ "\u4E3A\u914D\u7F6E\u952E\u0020{0} "
	+ "\u6307\u5B9A\u7684\u503C\u65E0\u6548\u3002" },
{ "Invalid iniFile format", "IRU04023: "
	+ "\u914D\u7F6E\u6587\u4EF6\u683C\u5F0F"
	+ "\u65E0\u6548\u3002" },
{ "Group with unsupported os", "IRU04024: "
	+ "\u7531\u4E8E\u5728\u76EE\u6807\u89E3"
	+ "\u51B3\u65B9\u6848\u4E2D\u4E0D\u652F"
	+ "\u6301\u64CD\u4F5C\u7CFB\u7EDF"
	+ "\u0020{1}\uFF0C\u56E0\u6B64\u672A"
	+ "\u8FC1\u79FB\u7EC4\u0020{0}\u3002" },
{ "Group with unsupported language", "IRU04025: "
	+ "\u7531\u4E8E\u76EE\u6807\u89E3"
	+ "\u51B3\u65B9\u6848\u4E2D\u4E0D\u652F"
	+ "\u6301\u8BED\u8A00\u0020{1}\uFF0C"
	+ "\u56E0\u6B64\u672A\u8FC1\u79FB\u7EC4"
	+ "\u0020{0}\u3002" },
{ "Group with unsupported software", "IRU04026: "
	+ "\u7531\u4E8E\u76EE\u6807\u89E3"
	+ "\u51B3\u65B9\u6848\u4E2D\u4E0D\u652F"
	+ "\u6301\u7EC4\u0020{1}\uFF0C\u56E0\u6B64"
	+ "\u672A\u8FC1\u79FB\u4EA7\u54C1\u0020"
	+ "{0}\u3002" },
{ "Computer with unsupported software", "IRU04027: "
	+ "\u7531\u4E8E\u76EE\u6807\u89E3"
	+ "\u51B3\u65B9\u6848\u4E2D\u4E0D\u652F"
	+ "\u6301\u8BA1\u7B97\u673A\u0020{1}\uFF0C"
	+ "\u56E0\u6B64\u672A\u8FC1\u79FB\u4EA7"
	+ "\u54C1\u0020{0}\u3002" },
{ "Error setting sbs flag", "IRU04028: "
	+ "\u8BBE\u7F6E\u0020SBSSolution\u0020"
	+ "\u6807\u5FD7\u65F6\u53D1\u751F\u9519"
	+ "\u8BEF\u3002" },
{ "Group contents", "IRU04029: "
	+ "\u7EC4\u0020{0}\u0020\u5305\u542B"
	+ "\u4E0B\u5217\u8BA1\u7B97\u673A\uFF1A"
	+ "{1}\u3002" },

        { "logMessage1",
        "IRU06001: \u542F\u52A8\u7A0B\u5E8F\u65F6\u51FA\u73B0\u9519\u8BEF\u3002" },  
        { "logMessage2",     
        "IRU06002: \u51FA\u73B0\u0020Java\u0020\u5F02\u5E38\u3002" },
        { "logMessage3", 
        "IRU06003: \u51FA\u73B0\u0020SAX\u0020\u5F02\u5E38\u3002" },
        { "logMessage4", 
        "IRU06004: \u51FA\u73B0\u7A7A\u5806\u6808\u5F02\u5E38\uFF1AXML"
        +"\u0020\u6587\u4EF6\u65E0\u6548\u3002" },
        { "logMessage5", 
        "IRU06005: \u8C03\u7528\u7C7B\u0020{1}\u0020\u7684\u65B9\u6CD5"
        +"\u0020{0}\u0020\u65F6\u51FA\u9519\u3002" },
        { "logMessage6",
        "IRU06006: \u8BBF\u95EE\u6784\u9020\u51FD\u6570\u65F6\u51FA\u9519\u3002" },
        { "logMessage7",
        "IRU06007: \u65E0\u6CD5\u542F\u52A8\u5DE5\u5382\u5904\u7406\u7A0B\u5E8F\u3002" },
        { "logMessage8",
        "IRU06008: \u65E0\u6CD5\u88C5\u5165\u8BED\u8A00\u73AF\u5883\u0020{0}"
        +"\u0020\u7684\u6E05\u5355\u6587\u4EF6\u3002" },
        { "logMessage9",
        "IRU06009: \u65E0\u6CD5\u4ECE\u5E94\u7528\u7A0B\u5E8F\u5305\u0020{0}"
        +"\u0020\u521B\u5EFA\u4E8C\u8FDB\u5236\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6"
        +"\u0020{1}\u3002" },
        { "logMessage10",
        "IRU06010: \u672A\u6DFB\u52A0\u54CD\u5E94\u6587\u4EF6\u0020{0}\u3002" },
        { "logMessage11",
        "IRU06011: \u65E0\u6CD5\u627E\u5230\u0020{1}\u0020\u675F\u4E2D\u7684"
        +"\u0020{0}\u0020\u952E\u3002" },
        { "logMessage12",
        "IRU06012: \u6307\u5B9A\u7684\u5B89\u88C5\u5927\u5C0F\u65E0\u6548\u3002" },
 		{ "logMessage13",
         "IRU06013: \u672A\u6DFB\u52A0\u53D8\u91CF\u3002" },
		{ "logMessage14",
        "IRU06014: \u672A\u521B\u5EFA\u4E8C\u8FDB\u5236\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6\u3002" },
 		{ "logMessage15",
         "IRU06015: \u5DF2\u4ECE\u5E94\u7528\u7A0B\u5E8F\u5305\u0020{0}\u0020\u521B\u5EFA\u4E8C\u8FDB\u5236"
 		+"\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6\u0020{1}\u3002" },
		{ "logMessage16",  
        "IRU06016: \u65E0\u6CD5\u542F\u7528\u6A21\u5F0F\u9A8C\u8BC1\u3002" },
		{ "logMessage17",  
        "IRU06017: \u51C6\u5907\u5904\u7406\u0020XML\u0020\u6587\u6863\u3002" },
		{ "logMessage18", 
        "IRU06018: \u5DF2\u6210\u529F\u521B\u5EFA\u4E8C\u8FDB\u5236\u6587\u4EF6\u0020{0}\u3002" },         
		{ "logMessage20", 
          "IRU06020: \u6B63\u5728\u5904\u7406\u0020XML\u0020\u6587\u6863\u3002" }, 
		{ "logMessage21",  
        "IRU06021: XML\u0020\u6587\u6863\u5904\u7406\u5B8C\u6BD5\u3002" },
		{ "logMessage22",  
        "IRU06022: \u672A\u627E\u5230\u8BED\u8A00\u0020{1}\u0020\u7684\u6587"
        + "\u4EF6\u96C6\u0020{0}\u3002" },
		{ "logMessage23", 
        "IRU06023: \u4E0D\u652F\u6301\u8BED\u8A00\u0020{0}\u3002" },
		{ "logMessage24", 
        "IRU06024: \u65E0\u6CD5\u521B\u5EFA\u6E05\u5355\u6587\u4EF6\u0020{0}\u3002" },         
		{ "logMessage25",  
        "IRU06025: \u5728\u0020{0}\u0020\u5904\u51FA\u73B0\u0020SAX\u0020\u8B66\u544A\uFF1A{1}" },
		{ "logMessage26",  
        "IRU06026: \u5728\u0020{0}\u0020\u5904\u51FA\u73B0\u0020SAX\u0020\u9519\u8BEF\uFF1A{1}" },
		{ "logMessage27",  
        "IRU06027: \u5728\u0020{0}\u0020\u5904\u51FA\u73B0\u0020SAX\u0020\u81F4\u547D\u9519\u8BEF\uFF1A{1}" },   
		{ "logMessage28", 
         "IRU06028: {0}\u0020\u4E0D\u662F\u6709\u6548\u7684\u64CD\u4F5C\u7CFB\u7EDF\u3002" },         
 		{ "logMessage30", 
         "IRU06030: \u65E0\u6CD5\u5C06\u8F6F\u4EF6\u0020{0}\u0020\u6DFB\u52A0\u5230\u89E3\u51B3"
         +"\u65B9\u6848\u3002" }, 
         { "logMessage31", 
         "IRU06031: \u65E0\u6CD5\u8F6C\u6362\u0020{1}\u0020\u4E2D\u7684\u0020XML\u0020\u6807"
         +"\u8BB0\u0020<{0}>\u3002" },
         { "logMessage36",
         "IRU06036: \u89E3\u51B3\u65B9\u6848\u6784\u5EFA\u5668\u6B63\u5728\u8BFB\u53D6\u4E8C"
         +"\u8FDB\u5236\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6\u0020{0}\u3002" },
         { "logMessage37",
         "IRU06037: \u4E8C\u8FDB\u5236\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6\u0020{0}"
         +"\u0020\u7684\u5185\u5BB9\u65E0\u6548\u3002" },
         { "logMessage38",
         "IRU06038: \u6587\u4EF6\u0020{0}\u0020\u4E0D\u662F\u6709\u6548\u7684\u4E8C\u8FDB"
         +"\u5236\u5E94\u7528\u7A0B\u5E8F\u6587\u4EF6\u3002" },
         { "logMessage40",
         "IRU06040: \u4E3A\u5143\u7D20\u0020{1}\u0020\u6307\u5B9A\u7684\u6570\u636E"
         +"\u201C{0}\u201D\u65E0\u6548\u3002" },
         { "logMessage41",
         "IRU06041: \u672A\u627E\u5230\u5916\u90E8\u0020jar\u0020{0}\u3002" },             
         { "logMessage42",
         "IRU06042: \u4E3A\u5916\u90E8\u0020jar\u0020{0}\u0020\u6307\u5B9A\u7684\u503C\u4E0D"	
         +"\u662F\u0020.jar\u0020\u6587\u4EF6\u3002" },
         { "logMessage43",
         "IRU06043: \u5165\u53E3\u7A0B\u5E8F\u5DF2\u5728\u89E3\u51B3\u65B9\u6848\u4E2D\u4F7F"
          + "\u7528\u3002{0}" },  
         { "logMessage44",
         "IRU06044: \u65E0\u6CD5\u5C06\u5165\u53E3\u7A0B\u5E8F\u6DFB\u52A0\u5230\u89E3\u51B3"
         + "\u65B9\u6848\u3002" },   
         { "logMessage45",
         "IRU06045: \u51FA\u53E3\u7A0B\u5E8F\u5DF2\u5728\u89E3\u51B3\u65B9\u6848\u4E2D\u4F7F"
         + "\u7528\u3002{0}" },                                 
         { "logMessage46",
         "IRU06046: \u65E0\u6CD5\u5C06\u51FA\u53E3\u7A0B\u5E8F\u6DFB\u52A0\u5230\u89E3\u51B3"
         + "\u65B9\u6848\u3002" },            
         { "logMessage47",	
         "IRU06047: \u5171\u4EAB\u53D8\u91CF\u0020{1}\u0020\u7684\u7F3A\u7701\u6570\u636E\u201C{0}"
         +"\u201D\u5DF2\u9664\u53BB\u3002" },
         { "logMessage49",
         "IRU06048: \u672A\u627E\u5230\u6587\u4EF6\u0020{0}\u3002" },
         { "logMessage50",	
         "IRU06049: \u65E0\u6CD5\u5C06\u8F6F\u4EF6\u0020{0}\u0020\u6DFB\u52A0\u5230"
         +"\u89E3\u51B3\u65B9\u6848\u3002" },
         { "logMessage51",	
         "IRU06050: \u7531\u4E8E\u89E3\u51B3\u65B9\u6848\u4E0D\u5B58\u5728\uFF0C"
         +"\u6240\u4EE5\u65E0\u6CD5\u5C06\u8F6F\u4EF6\u0020{0}\u0020\u6DFB"
         +"\u52A0\u5230\u89E3\u51B3\u65B9\u6848\u3002" },
         { "logMessage52",	
         "IRU06051: \u5165\u53E3\u7A0B\u5E8F\u7684\u8D85\u65F6\u5C5E\u6027\u503C"
         +"\u5FC5\u987B\u5927\u4E8E\u0020\u0030\u3002" },
         { "logMessage53",	
         "IRU06052: \u4E3B\u7A0B\u5E8F\u7684\u8D85\u65F6\u5C5E\u6027\u503C"
         +"\u5FC5\u987B\u5927\u4E8E\u0020\u0030\u3002" },
         { "logMessage54",	
         "IRU06053: \u51FA\u53E3\u7A0B\u5E8F\u7684\u8D85\u65F6\u5C5E\u6027\u503C"
         +"\u5FC5\u987B\u5927\u4E8E\u0020\u0030\u3002" },
         { "logMessage55",
         "IRU06054: \u7531\u4E8E\u8F6F\u4EF6\u0020{0}\u0020\u4E0D\u5B58\u5728\uFF0C"
         +"\u6240\u4EE5\u65E0\u6CD5\u5C06\u5B83\u6307\u5B9A\u4E3A\u5FC5"
         +"\u5907\u8F6F\u4EF6\u3002" }, 
         { "logMessage56",
         "IRU06055: \u7531\u4E8E\u8F6F\u4EF6\u0020{0}\u0020\u4E0D\u5B58\u5728\uFF0C"
         +"\u6240\u4EE5\u65E0\u6CD5\u5C06\u5B83\u6307\u5B9A\u4E3A\u6D88\u8D39\u8005"
         +"\u3002" }, 
         { "logMessage57",
         "IRU06056: \u7531\u4E8E\u8F6F\u4EF6\u0020{0}\u0020\u4E0D\u5B58\u5728\uFF0C"
         +"\u6240\u4EE5\u65E0\u6CD5\u5C06\u5B83\u6307\u5B9A\u4E3A\u63D0\u4F9B\u8005"
         +"\u3002" },
         { "logMessage58",
         "IRU06057: \u7531\u4E8E\u5E94\u7528\u7A0B\u5E8F\u0020{0}\u0020\u4E0D\u5B58\u5728\uFF0C"
         +"\u6240\u4EE5\u65E0\u6CD5\u5C06\u5B83\u6307\u5B9A\u4E3A\u51B2\u7A81"
         +"\u3002" },               
         { "logMessage59",	
         "IRU06058: \u5FC5\u987B\u6307\u5B9A\u7F3A\u7701\u7FFB\u8BD1\u8BED\u8A00\u3002" },	
         { "logMessage60",	
         "IRU06059: \u4E0D\u5141\u8BB8\u6709\u591A\u4E2A\u7F3A\u7701\u7FFB\u8BD1\u8BED"
         +"\u8A00\u3002" },
         { "logMessage62",	
         "IRU06061: \u5143\u7D20\u0020{0}\u0020\u6307\u5B9A\u0020translatedKey"
            + "\u0020\u5C5E\u6027\u4F46\u8FD8\u5305\u542B\u5143\u7D20\u6570\u636E"
            + "\u3002\u65E0\u6CD5\u5305\u542B\u4E24\u8005\u3002" },  
         { "logMessage63",	
         "IRU06062: \u5177\u6709\u7C7B\u578B\u5C5E\u6027\u0020{0}\u0020\u7684\u0020"
             + "logMessage\u0020\u5143\u7D20\u662F\u5FC5\u9700\u7684\u3002" },            
         { "logMessage70",
         "IRU06069: {0}\u0020\u5BF9\u4E8E\u7A0B\u5E8F\u7C7B\u578B"
         + "\u0020{1}\u0020\u662F\u5FC5\u9700\u7684\u3002" }, 
         { "logMessage71",
         "IRU06070: \u7EC4\u0020{1}\u0020\u4E2D\u5DF2\u7ECF\u5B58\u5728\u540D"
         + "\u4E3A\u0020{0}\u0020\u7684\u4E3B\u673A\u540D\u3002" },	
         { "logMessage72",
         "IRU06071: \u7EC4\u0020{1}\u0020\u4E2D\u5DF2\u7ECF\u5B58\u5728\u540D"
         + "\u4E3A\u0020{0}\u0020\u7684\u8BA1\u7B97\u673A\u540D\u3002" }, 
         { "logMessage73",
         "IRU06072: \u672A\u4E3A\u8BED\u8A00\u0020{0}\u0020\u6307\u5B9A\u4ECB"
            + "\u8D28\u6587\u4EF6\u5217\u8868\u3002\u5E94\u8BE5\u81F3\u5C11\u4E3A"
            + "\u6BCF\u79CD\u8BED\u8A00\u6307\u5B9A\u4E00\u4E2A\u4ECB\u8D28\u6587"
            + "\u4EF6\u96C6\u3002" }, 	
         { "logMessage74",
         "IRU06073: \u7EC4\u0020{1}\u0020\u4E2D\u4E0D\u5B58\u5728\u8F6F\u4EF6"
            + "\u0020{0}\u3002" }, 	
         { "logMessage75",
         "IRU06074: \u8F6F\u4EF6\u0020{0}\u0020\u5DF2\u5B58\u5728\u4E8E\u8BA1"
         + "\u7B97\u673A\u0020{1}\u0020\u4E0A\u3002" },  
         { "logMessage76",	
            "IRU06075: \u7528\u4E8E\u8BE5\u64CD\u4F5C\u7CFB\u7EDF\u548C\u8BED\u8A00"
          + "\u7684\u89E3\u51B3\u65B9\u6848\u4E2D\u4E0D\u5B58\u5728\u8F6F\u4EF6\u0020"
          + "{0}\u3002" },    
         { "logMessage77",	
         "IRU06076: \u53D8\u91CF\u540D\u0020{0}\u0020\u5BF9\u8F6F\u4EF6"
          + "\u0020{1}\u0020\u65E0\u6548\u3002" },  
		 { "logMessage78",	
         "IRU06077: \u8F93\u5165\u0020{0}\u0020\u5BF9\u53D8\u91CF\u0020"
         + "{1}\u0020\u65E0\u6548\u3002" }, 
		 { "logMessage79",	
         "IRU06078: Solution Enabler \u4E0D\u652F\u6301\u64CD\u4F5C\u7CFB\u7EDF"
          + "\u0020{0}\u3002" },   
		 { "logMessage80",	
         "IRU06079: {0}\u0020\u662F\u4E00\u4E2A\u91CD\u590D\u7EC4\u540D\u3002" },              
         { "logMessage81",	
            "IRU06080: \u7EC4\u0020{1}\u0020\u4E2D\u5DF2\u5B58\u5728\u8F6F\u4EF6"
            + "\u0020{0}" },
	    { "logMessage87",	
          "IRU06086: \u5F53\u0020programType\u0020\u5C5E\u6027\u503C\u4E3A\u201Crpm\u201D"
        + "\u65F6\uFF0C\u65E0\u6CD5\u6307\u5B9A\u0020programName\u0020\u5C5E\u6027\u3002" }, 
         { "logMessage88",	
          "IRU06087: \u5F53\u0020programType\u0020\u5C5E\u6027\u503C\u4E3A\u201Crpm\u201D"
        + "\u65F6\uFF0C<argument>\u0020\u5143\u7D20\u65E0\u6548\u3002" },    
         { "logMessage89",	
            "IRU06088: \u6240\u6709\u7EC4\u540D\u5C5E\u6027\u5FC5\u987B\u81F3\u5C11"
          + "\u0020\u0031\u0020\u4E2A\u5B57\u7B26\u957F\u5EA6\u3002" },
        { "logMessage90",	
            "IRU06089: \u89E3\u51B3\u65B9\u6848\u0020{0}\u0020\u4E0D\u652F\u6301\u64CD"
          + "\u4F5C\u7CFB\u7EDF\u0020{1}\u3002" }, 	
        { "logMessage91",	
        "IRU06090: \u90E8\u7F72\u5411\u5BFC\u4E0D\u652F\u6301\u8BED\u8A00\u0020{0}\u3002" }, 	
        { "logMessage92",	
            "IRU06091: \u89E3\u51B3\u65B9\u6848\u0020{0}\u0020\u4E0D\u652F\u6301\u8BED\u8A00"
          + "\u0020{1}\u3002" }, 	
        { "logMessage93",	
            "IRU06092: \u5F53\u0020programType\u0020\u5C5E\u6027\u503C\u4E0D\u662F"
          + "\u201Crpm\u201D\u65F6\uFF0C<rpmPackages>\u0020\u5143\u7D20\u65E0\u6548\u3002" }, 	
        { "logMessage95",	
            "IRU06094: \u6240\u6709\u8BA1\u7B97\u673A\u4E3B\u673A\u540D\u5C5E\u6027"
          + "\u5FC5\u987B\u81F3\u5C11\u6709\u0020\u0031\u0020\u4E2A\u5B57\u7B26\u7684"
          + "\u957F\u5EA6\u3002" }, 
        { "logMessage96",	
            "IRU06095: \u5FC5\u987B\u5728\u547D\u4EE4\u884C\u6216\u89E3\u51B3\u65B9"
          + "\u6848\u5305\u4E2D\u6307\u5B9A\u0020solutionFileName\u3002" }, 
        { "logMessage97",	
            "IRU06096: \u6240\u6709\u8BA1\u7B97\u673A\u540D\u5C5E\u6027\u5FC5\u987B"
          + "\u81F3\u5C11\u6709\u0020\u0031\u0020\u4E2A\u5B57\u7B26\u7684\u957F\u5EA6"
          + "\u3002" }, 
        { "logMessage98",	
            "IRU06097: \u90E8\u7F72\u5411\u5BFC\u65E0\u6CD5\u5C06\u66F4\u6539\u4FDD"
          + "\u5B58\u5230\u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u3002" },      
        { "logMessage99",	
            "IRU06098: \u4EFB\u52A1\u4E2D\u6CA1\u6709\u7528\u4E8E\u90E8\u7F72\u7684\u8BA1"
          + "\u7B97\u673A\u3002" }, 
        { "logMessage100",	
          "IRU06099: \u6587\u4EF6\u0020{0}\u0020\u7684\u6269\u5C55\u540D\u5FC5\u987B"
        + "\u4E3A\u0020\u002E\u0078\u006D\u006C\u3002" },
        { "logMessage168",	
          "IRU06161: \u6587\u4EF6\u0020{0}\u0020\u7684\u6269\u5C55\u540D\u5FC5\u987B"
        + "\u4E3A\u0020\u002E\u0073\u0078\u006D\u006C\u3002" },
        { "logMessage169",	
          "IRU06162: \u6587\u4EF6\u0020{0}\u0020\u7684\u6269\u5C55\u540D\u5FC5\u987B"
        + "\u4E3A\u0020\u002E\u0061\u0078\u006D\u006C\u3002" },  
        { "Prepend Current Dir",	
        "IRU06100: \u7F3A\u7701\u4E3A\u6587\u4EF6\u0020{0}\u3002" },                                 
        { "logMessage143", 
          "IRU06130: SAX\u0020\u89E3\u6790\u5668\u0020{0}\u0020\u4E0D\u5728\u60A8\u7684"
        + "\u7C7B\u8DEF\u5F84\u4E2D\u3002" },
        { "logMessage113", 
          "IRU06109: \u672A\u6807\u8BC6\u8BA1\u7B97\u673A\u3002" },
        { "logMessage114", 
          "IRU06110: \u6307\u5B9A\u7684\u5C5E\u6027\u0020{0}\u0020\u4E0E\u5C5E\u6027"
        + "\u0020{1}\u0020\u51B2\u7A81\u3002" },
        { "logMessage115",	
          "IRU06111: \u6307\u5B9A\u4E3A\u0020<translationLanguages>\u0020\u5143\u7D20\u7684"
        + "\u7F3A\u7701\u8BED\u8A00\u4E5F\u5FC5\u987B\u4F5C\u4E3A\u0020<language>\u0020"
        + "\u5143\u7D20\u5305\u62EC\u3002" },         
        { "logMessage129", 
          "IRU06129: \u627E\u4E0D\u5230\u0020{2}\u0020\u8BED\u8A00\u73AF\u5883\u7684"
        + "\u0020{1}\u0020\u675F\u4E2D\u7684\u0020{0}\u0020\u952E\u3002" },
        { "logMessage147", 
         "IRU06131: \u5DF2\u4ECE\u89E3\u51B3\u65B9\u6848\u5305\u0020{0}\u0020\u521B"
         + "\u5EFA\u4E8C\u8FDB\u5236\u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u0020{1}\u3002" },
        { "logMessage148", 	
         "IRU06132: \u5BF9\u4E8E\u0020{2}\u0020\u5143\u7D20\uFF0C\u5C5E\u6027\u0020{0}"
         + "\u0020\u548C\u0020{1}\u0020\u4E0D\u80FD\u540C\u65F6\u4E3A\u0020\u0074\u0072\u0075\u0065\u3002" },
        { "Deployer duplicate group", 
          "IRU06133: \u5B89\u88C5\u4EFB\u52A1\u0020{0}\u0020\u5DF2\u5B58\u5728\u3002" },
        { "logMessage149", 	
          "IRU06134: \u60A8\u5FC5\u987B\u4E3A\u5C5E\u6027\u0020{0}\u0020\u6307\u5B9A"         
        + "\u4E00\u4E2A\u6709\u6548\u503C\u3002" },
        { "logMessage150", 	
          "IRU06135: \u5143\u7D20\u201Cargument\u201D\u7684\u503C\u201C{0}\u201D"	
        + "\u4E0D\u5E94\u8BE5\u5305\u62EC\u7A7A\u683C\u5B57\u7B26\u3002" },
        { "logMessage151", 	
          "IRU06136: \u5E94\u7528\u7A0B\u5E8F\u0020{0}\u0020\u4E0D\u652F\u6301\u4EFB"
        + "\u52A1\u4E2D\u6307\u5B9A\u7684\u8BED\u8A00\u3002" },
        { "logMessage156", 	
          "IRU06140: \u89E3\u51B3\u65B9\u6848\u4E2D\u4E0D\u5B58\u5728\u4EFB\u52A1\u0020"	
        + "{0}\u3002" },
        { "logMessage157", 	
          "IRU06141: \u4EFB\u52A1\u0020{0}\u0020\u4E0D\u662F\u4E00\u4E2A\u5B89\u88C5"
        + "\u4EFB\u52A1\u3002" },
        { "Cannot add directory", 
        "IRU06145: " + "{0}\u0020\u662F\u4E00\u4E2A\u76EE\u5F55\u5E76\u4E14"
        + "\u65E0\u6CD5\u5C06\u5B83\u6DFB\u52A0\u5230\u90E8\u7F72\u5305\u3002"
        + "\u8BF7\u54A8\u8BE2\u60A8\u7684\u89E3\u51B3\u65B9\u6848\u4F9B\u5E94\u5546"
        + "\u83B7\u53D6\u8FDB\u4E00\u6B65\u5E2E\u52A9\u3002" },
        { "Progress Bar Error", 
        "IRU06150: \u90E8\u7F72\u5305\u521B\u5EFA\u5931\u8D25\u3002"
        + "\u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6\u83B7\u53D6\u66F4\u591A\u4FE1"
        + "\u606F\u3002" },
        { "Invalid Shared Name", 
        "IRU06146: {0}\u0020\u4E0D\u662F\u6709\u6548\u7684\u5171\u4EAB\u540D"	
        + "\u79F0\u3002" },    
        { "Shared Boolean Variable Invalid", 
        "IRU06147: \u5171\u4EAB\u7684\u0020booleanVariable\u0020{0}"	
          + "\u0020\u4E0D\u80FD\u6709\u9A8C\u8BC1\u4FE1\u606F\u3002" },  
        { "Invalid Uneditable Variable", 
        "IRU06148: \u9690\u85CF\u7684\u6216\u53EA\u8BFB\u7684\u53D8\u91CF\u0020{0}"	
          + "\u0020\u5FC5\u987B\u6709\u6709\u6548\u6570\u636E\u3002" },  

        { "Invalid Uneditable Shared Variable", 
        "IRU06149: \u9690\u85CF\u7684\u6216\u53EA\u8BFB\u7684\u53D8\u91CF\u0020{0}"	
          + "\u0020\u5FC5\u987B\u6709\u6709\u6548\u6570\u636E\u6216\u4E0E\u53EF\u7F16"	
          + "\u8F91\u7684\u53D8\u91CF\u5171\u4EAB\u3002" },     

        { "Builder Version XML Invalid", 
        "IRU06152: " + "{0}\u0020\u7684\u0020XML\u0020builderVersion"
          + "\u0020\u4E0E\u0020{1}\u0020\u7684\u5F53\u524D\u7248\u672C\u4E0D"
          + "\u5339\u914D\u3002" }, 
        
        { "Builder Version SER Invalid", 
          "IRU06153: " + "{0}\u0020\u7684\u0020\u002E\u0073\u0065"	
          + "\u0072\u0020\u6587\u4EF6\u0020builderVersion\u0020\u4E0E"	
          + "\u0020{1}\u0020\u7684\u5F53\u524D\u7248\u672C\u4E0D"	
          + "\u5339\u914D\u3002" },
        { "builderMissingUserJar", "IRU06155: "
          + "\u7F3A\u5C11\u5FC5\u9700\u7684\u90E8\u7F72\u5305\u0020{0}\u3002" },
        { "builderFilesExist",	
          "IRU06156: " + "\u90E8\u7F72\u5305\u5DF2\u5B58\u5728"
          + "\uFF1B\u6307\u5B9A\u0020\u002D\u0072\u0065\u0070\u006C"
          + "\u0061\u0063\u0065\u0020\u9009\u9879\u6765\u8986\u76D6"
          + "\u5B83\u3002"               },      
        { "builderNoUserPrograms",	
        "IRU06157: " + "\u7531\u4E8E\u60A8\u6CA1\u6709\u5728\u5E94"
        + "\u7528\u7A0B\u5E8F\u5305\u4E2D\u6307\u5B9A\u4EFB\u4F55\u7528"
        + "\u6237\u7A0B\u5E8F\uFF0C\u6240\u4EE5\u60A8\u4E0D\u9700\u8981"
        + "\u6784\u5EFA\u7528\u6237\u7A0B\u5E8F\u90E8\u7F72\u5305\u3002"
        + "\u6CA1\u6709\u6784\u5EFA\u7528\u6237\u7A0B\u5E8F\u90E8\u7F72"
        + "\u5305\u3002" },      
        { "logMessage165",
          "IRU06158: " + "\u5BF9\u0020{0}\u0020\u76EE\u5F55\u53CA\u5176"	
        + "\u5185\u5BB9\u7684\u8BBF\u95EE\u88AB\u62D2\u7EDD\u3002" },      
        
        { "logMessage166",
        	"IRU06159: " +"\u8F6F\u4EF6\u6620\u50CF\u6839\u0020{0}\u0020\u4E0D\u5B58\u5728\u3002" },
        { "logMessage167",
        	"IRU06160: " +	
        	"\u8F6F\u4EF6\u6620\u50CF\u6839\u0020{0}\u0020\u4E3A\u7A7A\u3002" }, 
         
        { "logMessage170", 
          "IRU06175: \u5143\u7D20\u0020{0}\u0020\u6307\u5B9A\u0020{1}\u0020\u5C5E\u6027"		
        + "\u4F46\u8FD8\u5305\u542B\u4E86\u5143\u7D20\u6570\u636E\u3002\u65E0\u6CD5"
        + "\u5305\u542B\u4E24\u8005\u3002" },   
        
        { "logMessage171",
          "IRU06176: variableName\u0020\u5C5E\u6027\u5F15\u7528\u672A\u5728"
        + "\u5E94\u7528\u7A0B\u5E8F\u0020XML\u0020\u6587\u4EF6\u4E2D\u5B9A\u4E49"
        + "\u7684\u53D8\u91CF\u0020{0}\u3002" },
        
        { "logMessage172",
        "IRU06177: " + "\u7528\u6237\u7A0B\u5E8F\u6839\u0020{0}\u0020\u4E0D"		
        + "\u5B58\u5728\u3002" },    
        
        { "logMessage173",
        "IRU06178: " + "\u7528\u6237\u7A0B\u5E8F\u6839\u0020{0}\u0020\u4E3A\u7A7A"	
        + "\u3002" },	                        
        
        { "Task has no applications",
        "IRU06179: " + "\u4EFB\u52A1\u0020{0}\u0020\u5FC5\u987B\u81F3\u5C11\u5305\u542B\u4E00\u4E2A\u5E94"			
        + "\u7528\u7A0B\u5E8F\u3002" },   
        
        { "Invalid Install Time",		                        
        "IRU06180: " + "\u6307\u5B9A\u7684\u5B89\u88C5\u65F6\u95F4\u65E0\u6548\u3002" },   
		
        { "Deprecated XML Attribute",
        	"IRU06181: " + "\u4E0D\u63A8\u8350\u4F7F\u7528\u0020XML\u0020\u5C5E\u6027\u0020{0}\u3002" },   
        { "Deprecated XML Element",
        	"IRU06182: " + "\u4E0D\u63A8\u8350\u4F7F\u7528\u0020XML\u0020\u5143\u7D20\u0020{0}\u3002" },   
		
        { "Invalid UTF Data In File",
        	"IRU06183: " + "\u6587\u4EF6\u0020{0}\u0020\u5305\u542B\u4E86\u65E0"
        	+ "\u6548\u7684\u975E\u0020UTF\u0020\u6570\u636E\u3002" },   
        { "Invalid UTF Data In Element",
        	"IRU06184: " + "\u6587\u4EF6\u0020{1}\u0020\u4E2D\u7684\u5143\u7D20"
        	+ "\u0020{0}\u0020\u5305\u542B\u4E86\u4EE5\u5B57\u7B26\u0020{2}\u0020"
        	+ "\u5F00\u5934\u7684\u975E\u0020UTF\u0020\u65E0\u6548\u6570\u636E\u3002" },   
       
        { "cantBeTrue", 
           "IRU06186: \u5BF9\u4E8E\u0020{1}\u0020\u5143\u7D20\uFF0C\u5C5E\u6027\u0020{0}"
         + "\u0020\u4E0D\u4E3A\u0020\u0074\u0072\u0075\u0065\u3002" },   
        { "requiredForReboot", 
           "IRU06187: \u5F53\u6307\u793A\u7A0B\u5E8F\u91CD\u65B0\u542F\u52A8\u65F6\uFF0C"	
         + "\u5C5E\u6027\u0020{0}\u0020\u5FC5\u987B\u8BBE\u7F6E\u4E3A\u0020{1}\u3002" },
        { "incorrectValidationData", 	
           "IRU06188: \u4E3A\u0020{0}\u0020\u6307\u5B9A\u7684\u0020inputValidation"	
         + "\u0020\u6570\u636E\u4E0D\u5141\u8BB8\u5E26\u6709\u0020{1}\u3002" },
        { "choiceListEmpty", 	
           "IRU06189: " + "\u4E0B\u62C9\u5217\u8868\u0020{0}\u0020\u4E0D\u5305\u542B"	
         + "\u4EFB\u4F55\u9879\u3002" },
        
        { "Validator Not Found", 	
           "IRU06192: " + "\u672A\u627E\u5230\u9A8C\u8BC1\u5668\u7C7B"	
         + "\u0020{0}\u3002" },
        { "Validator Not Serializeable", 	
           "IRU06193: " + "\u9A8C\u8BC1\u5668\u7C7B\u0020{0}\u0020\u4E0D\u53EF\u5E8F\u5217\u5316\u3002" },
        { "Validator Does Not Implement Interface", 	
           "IRU06194: " + "\u9A8C\u8BC1\u5668\u7C7B\u0020{0}\u0020\u672A\u5B9E\u73B0\u63A5"	
         + "\u53E3\u0020{1}\u3002" },
		{ "keyMustBeUppercase", 	
           "IRU06195: " + "\u73AF\u5883\u53D8\u91CF\u952E\u0020{0}\u0020\u5C06\u8F6C\u6362\u4E3A"	
         + "\u5927\u5199\u3002" },
        { "deploymentPromptInvalid", 	
           "IRU06196: " + "\u90E8\u7F72\u63D0\u793A\u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u66FF"	
         + "\u6362\u53C2\u6570\u662F\u6B63\u786E\u7684\uFF1A{0}" },
        { "Jar file Missing from CD", 	
           "IRU06191: " + "\u89E3\u51B3\u65B9\u6848\u5149\u76D8\u672A\u5305\u542B\u90E8\u7F72\u0020{1}"	
         + "\u0020\u6240\u9700\u7684\u6587\u4EF6\u0020{0}\u3002\u90E8\u7F72\u5C06\u88AB\u53D6\u6D88"
         + "\u3002\u8BF7\u4E0E\u60A8\u7684\u89E3\u51B3\u65B9\u6848\u4F9B\u5E94\u5546\u8054\u7CFB\u4EE5"
         + "\u83B7\u53D6\u5E2E\u52A9\u3002" },  
         { "logMessage197", 	
         		"IRU06197: " + "\u6307\u5B9A\u7684\u56FE\u50CF\u6587\u4EF6"	
         		+ "\u0020{0}\u0020\u7684\u6587\u4EF6\u7C7B\u578B\u65E0\u6548"
         		+ "\u3002\u6709\u6548\u6587\u4EF6\u7C7B\u578B\u662F\u0020"
         		+ "\u002E\u0067\u0069\u0066\u3001\u002E\u006A\u0070\u0067"
         		+ "\u0020\u548C\u0020\u002E\u0070\u006E\u0067\u3002" },

         { "required application incompatible", 	
         		"IRU06198: " + "\u6240\u9700\u7684\u5E94\u7528\u7A0B\u5E8F"	
         		+ "\u0020{0}\u0020\u4E0E\u5176\u4ED6\u6240\u9700\u5E94\u7528"
         		+ "\u7A0B\u5E8F\u7684\u53D7\u652F\u6301\u64CD\u4F5C\u7CFB\u7EDF"
         		+ "\u4E0D\u517C\u5BB9\u3002" },

         { "optional application incompatible", 	
         		"IRU06199: " + "\u53EF\u9009\u5E94\u7528\u7A0B\u5E8F"	
         		+ "\u0020{0}\u0020\u4E0E\u6240\u9700\u5E94\u7528\u7A0B\u5E8F"
         		+ "\u7684\u53D7\u652F\u6301\u64CD\u4F5C\u7CFB\u7EDF\u4E0D\u517C"
         		+ "\u5BB9\u3002" },

        { "os assignment error", 	
        		"IRU06200: " + "\u53E6\u4E00\u4E2A\u4EFB\u52A1\u5DF2\u7ECF\u4E3A"	
        		+ "\u6307\u5B9A\u7684\u76EE\u6807\u8BA1\u7B97\u673A\u6307\u6D3E"
        		+ "\u4E86\u4E0D\u517C\u5BB9\u7684\u64CD\u4F5C\u7CFB\u7EDF\u3002" },

        { "wanna change os", 	
        		"IRU06201: " + "\u5355\u51FB\u201C\u662F\u201D\uFF0C\u5C06\u64CD\u4F5C\u7CFB\u7EDF"	
        		+ "\u4ECE\u0020{0}\u0020\u66F4\u6539\u4E3A\u0020{1}\u3002" },
        		
        { "actual target os msg", 	
        		"IRU06202: " + "\u76EE\u6807\u8BA1\u7B97\u673A\u0020{0}"	
        		+ "\u0020\u6B63\u5728\u8FD0\u884C\u0020{1}\u0020\u64CD\u4F5C\u7CFB"
        		+ "\u7EDF\u3002" },

        { "password must tie pwd", 	
        		"IRU06203: " + "\u5BC6\u7801\u5C5E\u6027\u503C\u53EA\u80FD\u4E0E"		
        		+ "\u5BC6\u7801\u53D8\u91CF\u5173\u8054\u3002" },
        { "cannot use pipe char", 	
        		"IRU06204: " + "\u7528\u6237\u6807\u8BC6\u548C\u5BC6\u7801\u4E0D\u80FD"
        		+ "\u5305\u542B\u5B57\u7B26\u201C\u007C\u201D\u3002" },
        
        { "local os incompatible", 	
        		"IRU06205: " + "\u672C\u5730\u8BA1\u7B97\u673A\u7684\u64CD\u4F5C\u7CFB"
            + "\u7EDF\u5BF9\u4E8E\u5F53\u524D\u4EFB\u52A1\u65E0\u6548\u3002" },
        
        { "os invalid msg", 	
        		"IRU06206: " + "\u76EE\u6807\u8BA1\u7B97\u673A\u0020{1}\u0020"
            + "\u7684\u64CD\u4F5C\u7CFB\u7EDF\u0020{0}\u0020\u5BF9\u4E8E\u4EFB"
            + "\u52A1\u0020{2}\u0020\u65E0\u6548\u3002" },
        		
        { "appBuildFailed", 	
        		"IRU06142: " + "\u6784\u5EFA\u5E94\u7528\u7A0B\u5E8F\u0020{0}\u0020"
        + "\u5931\u8D25\u3002\u8BF7\u53C2\u9605\u0020{1}\u0020\u4EE5\u83B7\u53D6"
        + "\u8BE6\u7EC6\u4FE1\u606F\u3002" },
    
       { "solBuildFailed", 
            "IRU06143: " + "\u6784\u5EFA\u89E3\u51B3\u65B9\u6848\u0020{0}\u0020\u5931"
    	+ "\u8D25\u3002\u8BF7\u53C2\u9605\u0020{1}\u0020\u4EE5\u83B7\u53D6\u8BE6"
        + "\u7EC6\u4FE1\u606F\u3002" }, 
 
    { "appDoesntExist", 
            "IRU06144: " + "{0}\u0020\u5F15\u7528\u7684\u5E94\u7528\u7A0B\u5E8F"
    	+ "\u4E0D\u5B58\u5728\u3002" }, 
           
        { "logMessage153", 	
              "IRU06137: " + "\u5E94\u7528\u7A0B\u5E8F\u0020{0}\u0020\u5DF2\u5B58"	
            + "\u5728\u4E8E\u4EFB\u52A1\u4E2D\u3002" },          
        { "logMessage154", 	
              "IRU06138: {0}\u0020\u4E0D\u662F\u6709\u6548\u7684\u5E94\u7528\u7A0B"	
            + "\u5E8F\u6807\u8BC6\u3002" },        
        { "logMessage155", 	
              "IRU06139: {0}\u0020\u4E0D\u662F\u6709\u6548\u7684\u89E3\u51B3\u65B9"
           + "\u6848\u6807\u8BC6\u3002" }, 
                      
        { "invalid deployment package name",
              "IRU06154: {0}\u0020" + "\u4E0D\u662F\u6709\u6548\u7684\u90E8\u7F72"
    	  + "\u5305\u540D\u79F0\u3002" }, 
        { "No user programs list",
              "IRU06151: " + "\u6307\u5B9A\u4E86\u90E8\u7F72\u524D\u68C0\u67E5\u7A0B"
    	  + "\u5E8F\u3002\u60A8\u5FC5\u987B\u6307\u5B9A\u8FD0\u884C\u90E8\u7F72\u524D"
	  + "\u68C0\u67E5\u7A0B\u5E8F\u6240\u9700\u7684\u7528\u6237\u7A0B\u5E8F\u6587"
    	  + "\u4EF6\u3002" }, 
        { "Multiple language filesets",
              "IRU06185: " + "\u5E94\u7528\u7A0B\u5E8F\u4E0D\u80FD\u5305\u542B\u5177"
    	  + "\u6709\u4E0D\u540C\u8BED\u8A00\u7684\u0020\u0066\u0069\u006C\u0065"
    	  + "\u0053\u0065\u0074\u0020\u5143\u7D20\u3002" }, 

		{"No Ser File Exist",
              "IRU06163: " + "\u89E3\u51B3\u65B9\u6848\u6587\u4EF6\u0020{0}"	
            + "\u0020\u4E0D\u5B58\u5728\u3002" },
			 
			{"Not an install task",
              "IRU06164: " + "\u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u4E2D"	
            + "\u7684\u4EFB\u52A1\u0020{0}\u0020\u4E0D\u662F\u4E00\u4E2A\u5B89"
            + "\u88C5\u4EFB\u52A1\u3002" },
			 
			{"Task no exist",
              "IRU06165: " + "\u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u4E2D"	
            + "\u4E0D\u5B58\u5728\u4EFB\u52A1\u0020{0}\u3002" },
			 
			{"Task Factory PM Not Found",
              "IRU06166: " + "\u89E3\u51B3\u65B9\u6848\u0020{2}\u0020\u7684\u4EFB"	
            + "\u52A1\u53F7\u0020{1}\u0020\u4E2D\u4E0D\u5B58\u5728\u5E94\u7528\u7A0B"
            + "\u5E8F\u0020{0}\u3002" },

			{"Duplicate Install Task Numbers", 
              "IRU06167: " + "\u4EFB\u52A1\u53F7\u0020{0}\u0020\u5DF2\u7ECF\u6DFB"	
            + "\u52A0\u5230\u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u7684\u0020taskSet"
            + "\u3002" },
            
            { "This variable is NOT VALID", 
              "IRU06168: " + "\u5E94\u7528\u7A0B\u5E8F\u0020{1}\u0020\u4E2D\u4E0D"	
            + "\u5B58\u5728\u53D8\u91CF\u0020{0}\u3002" },
            { "Task Factory Variable Validation Failed!!!",
                    "IRU06169: " + "\u53D8\u91CF\u9A8C\u8BC1\u5931\u8D25\u3002"	
            }, 
            { "The Task Factory ignores this input value",
                    "IRU06170: " + " \u89E3\u51B3\u65B9\u6848\u0020{3}\u0020\u4EFB\u52A1"
                	+ "\u53F7\u4E3A\u0020{2}\u0020\u7684\u5E94\u7528\u7A0B\u5E8F\u0020{1}\u0020\u4E2D\u7684"
                	+ "\u53D8\u91CF\u0020{0}\u0020\u4E0D\u53EF\u7F16\u8F91\u3002"
                	+ "\u8F93\u5165\u503C\u0020{4}\u0020\u5C06\u88AB\u5FFD\u7565\u3002" }, 
                	  
 	{ "Invalid Element Data",
 	        "IRU06171: " + "\u5143\u7D20\u0020<{0}>\u0020\u4E0D\u80FD\u4E3A\u7A7A\u3002" }, 					
    { "this is a success for command line install task",
          "IRU06172: " + "\u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u4E2D\u7684"
      + "\u4EFB\u52A1\u0020{0}\u0020\u90E8\u7F72\u6210\u529F\u3002" }, 
    { "this is a failure for command line install task",
              "IRU06173: " + "\u89E3\u51B3\u65B9\u6848\u0020{1}\u0020\u4E2D\u7684"
            + "\u4EFB\u52A1\u0020{0}\u0020\u5931\u8D25\u3002" }, 
    { "Tasks Selected By Deployment Wizard",
              "IRU06174: " + "\u60A8\u6240\u9009\u7684\u4EFB\u52A1\u5305\u542B\u9690"
            + "\u85CF\u7684\u6216\u53EA\u8BFB\u7684\u672A\u914D\u7F6E\u53D8\u91CF\u3002"
            + "\u90E8\u7F72\u5411\u5BFC\u5DF2\u81EA\u52A8\u5730\u9009\u62E9\u4E0B\u5217\u4EFB"
            + "\u52A1\u4EE5\u5141\u8BB8\u5728\u90E8\u7F72\u524D\u914D\u7F6E\u8FD9\u4E9B\u53D8"
            + "\u91CF\uFF1A" }, 
    { "DuplicateTaskIds",
         "IRU06190: " + "\u6709\u591A\u4E2A\u4EFB\u52A1\u4F7F\u7528\u4E86"
       + "\u4EFB\u52A1\u6807\u8BC6\u0020{0}\u3002\u4EFB\u52A1\u6807\u8BC6\u5FC5"
       + "\u987B\u662F\u552F\u4E00\u7684\u3002" }, 
    { "DuplicateTaskGroupIds",
        "IRU06207: " + "\u6709\u591A\u4E2A\u4EFB\u52A1\u7EC4\u4F7F\u7528\u4E86"
      + "\u4EFB\u52A1\u7EC4\u6807\u8BC6\u0020{0}\u3002\u4EFB\u52A1\u7EC4\u6807"
      + "\u8BC6\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002" }, 
          
         { "IIAMessage1",	
         "IRU07000: " + "IBM\u0020Installation\u0020Agent\u0020\u6B63"	
        + "\u5728\u7AEF\u53E3\u0020{0}\u0020\u4FA6\u542C\u3002" },   
        { "IIAMessage2",	
          "IRU07001: " + "\u542F\u52A8\u0020IBM\u0020Installation"	
        + "\u0020Agent\u0020\u5931\u8D25\u3002RC={0}" }, 
        { "IIAInstallation Unsuccessful",	
          "IRU07002: " + "\u89E3\u51B3\u65B9\u6848\u90E8\u7F72\u4E0D\u6210\u529F\u3002" }, 
        { "IIAcannot connect webserver",	
          "IRU07003: " + "IBM\u0020Installation\u0020Agent\u0020\u65E0\u6CD5"		
        + "\u83B7\u53D6\u90E8\u7F72\u5305\u3002" }, 
    { "IIA Log Version",	
          "IRU07004: " + "IBM\u0020Installation\u0020Agent\u0020V{0}\u0020"		
        + "\u6B63\u5728\u542F\u52A8\u3002" },

    { "logMessage82",    
        "IRU07011: \u542F\u52A8\u0020IBM\u0020Installation"
      + "\u0020Agent\u0020\u5931\u8D25\u3002" },
    { "logMessage83",
        "IRU07012: \u4E3A\u0020communicationPort\u0020"
      + "\u6307\u5B9A\u7684\u503C\u65E0\u6548\u3002" },
    { "logMessage84",    
        "IRU07013: \u76EE\u6807\u8BA1\u7B97\u673A\u548C\u767B"
      + "\u53F0\u670D\u52A1\u5668\u4E4B\u95F4\u7684\u901A\u4FE1"
      + "\u94FE\u8DEF\u53D1\u751F\u6545\u969C\u3002" },
    { "logMessage152",    
        "IRU07014: IBM\u0020Installation\u0020Agent"
      + "\u0020\u5DF2\u7EC8\u6B62\u3002" },
    { "iiaAlreadyStopped", 
        "IRU07015: \u672A\u8FD0\u884C"
      + "\u0020IBM\u0020Installation\u0020Agent\u3002" }, 
    { "Can connect to IIA",
        "IRU07016: \u4E0E\u76EE\u6807\u8BA1\u7B97\u673A\u0020{0}"
      + "\u0020\u8FDE\u63A5\u6210\u529F\u3002" }, 
    { "Cannot connect to IIA",
          "IRU07017: \u8BD5\u56FE\u8FDE\u63A5\u76EE\u6807\u8BA1\u7B97"
        + "\u673A\u0020{0}\u0020\u5931\u8D25\u3002" },
    { "Not Enough Temp Space For Deployment Package",
          "IRU07018: {0}\u0020\u4E0A\u53EF\u7528"
      	+ "\u78C1\u76D8\u7A7A\u95F4\u4E0D\u8DB3\u3002{1}"
      	+ "\u0020\u7684\u90E8\u7F72\u5305\u9700\u8981\u0020{2}"
      	+ "\u0020KB\u3002" },
    { "Port Already Registered", "IRU07019: "
      + "\u8BE5\u8BA1\u7B97\u673A\u4E0A\u7684\u7AEF\u53E3"
      + "\u0020{0}\u0020\u5DF2\u6CE8"
      + "\u518C\u4E86\u5176\u4ED6\u670D\u52A1\u3002" },
    { "Port In Use", "IRU07020: "
      + "\u8BE5\u8BA1\u7B97\u673A\u4E0A\u7684\u7AEF\u53E3"
      + "\u0020{0}\u0020\u5DF2"
      + "\u5728\u4F7F\u7528\u3002" },
    { "Port Registration Failure", "IRU07021: "
      + "\u5B89\u88C5\u7A0B\u5E8F\u5728\u8BE5"
      + "\u8BA1\u7B97\u673A\u4E0A\u6CE8\u518C"
      + "\u7AEF\u53E3\u0020{0}\u0020\u5931\u8D25\u3002" },
    { "Port Unregistration Failure", "IRU07022: "
      + "\u5378\u8F7D\u7A0B\u5E8F\u5728\u8BE5"
      + "\u8BA1\u7B97\u673A\u4E0A\u6CE8\u9500"
      + "\u7AEF\u53E3\u0020{0}\u0020\u5931\u8D25\u3002" } 
    };

	/**
	 * Cache of the merged table. It stays null until the first `getContents` call and is never
	 * reset to null afterwards. Being static, it holds one merged array for the whole class, not
	 * one per instance. The field has package access and is not final, so code in the same package
	 * can read or replace it without taking the class lock used below.
	 */
	static Object contents[][] = null;
	
	// Inherited entries first, then this bundle's messages; built once and cached.
	@Override
	public Object[][] getContents() {
		// Locks on the class object, because the cache is a static field shared by all instances.
		// With the lock held, only one thread can test the field, allocate the array and fill it.
		// A thread that arrives while the array is being built waits, and then sees the completed
		// array. The lock is held until the return statement, so calls made after the build also
		// pass through it one at a time.
		synchronized (MainManagerMessagesNLS_zh.class) {
		// Builds the merged table only once. After the first successful build, every call skips
		// straight to the return and gets the same array. If the parent's table or `messages`
		// changes later, the cache does not follow those changes.
		if (contents == null){									
			// The row count is the parent's row count plus this class's row count, and each row
			// has two slots, for key and text. For example, if the parent returns 3 rows and
			// `messages` has 2, the array gets 5 rows, indexed 0 to 4. The field is assigned here,
			// before any row is filled. Other callers of this method cannot see the half-filled
			// array because they wait on the lock.
			contents = new Object[super.getContents().length + getMessages().length][2];

			// Copies the parent's rows into the front of the array, at indexes 0 to n-1, where n
			// is the parent's row count. `super.getContents()` is called again on each test and on
			// each copy. The copy relies on those calls returning a table of the same length and
			// content every time: a longer table would run past the space allocated above.
			for (int i = 0; i < super.getContents().length; i++){
				// The key goes in column 0 of the new row. Only the reference is copied, so the
				// key object itself is shared with the parent's table.
				contents[i][0] = super.getContents()[i][0];
				// The text goes in column 1. Because values are copied into rows freshly allocated
				// above, and the parent's row arrays are not reused, replacing a slot in the
				// cached array later does not change the parent's own rows.
				contents[i][1] = super.getContents()[i][1];
			}
			
			// Appends this class's rows after the parent's, keeping the order in which `messages`
			// lists them. The merge does not check for duplicates: if a key appears in both
			// tables, or twice in `messages`, every copy is kept in the array. Which copy wins on
			// lookup is left to whatever reads the array.
			for (int i=0; i < getMessages().length; i++){
				// The offset is the parent's row count. Continuing the example above, with 3
				// parent rows, `messages` row i = 1 lands at index 1 + 3 = 4, the last row of the
				// five.
				contents[i + super.getContents().length][0] = getMessages()[i][0];
				// The text is copied into the same shifted row as its key, so each key stays
				// paired with its own text in the merged array.
				contents[i + super.getContents().length][1] = getMessages()[i][1];
			}
		}

		// Returns the cached array itself, not a copy. Every caller therefore receives the same
		// object, and a change one caller makes to a row is seen by all later callers.
		return contents;
		}
	}
	
	/**
	 * Exposes this class's own rows without the parent's. `getContents` uses it both to size the
	 * merged array and to copy the rows into it. It is static, so it can be called without an
	 * instance.
	 */
	public static Object[][] getMessages(){
		// Hands back the `messages` array itself, not a copy. A caller that writes into the
		// returned rows changes the table in place. Such a change reaches the merged array only if
		// it is made before the first `getContents` call builds the cache.
		return messages;
	}
	
}
