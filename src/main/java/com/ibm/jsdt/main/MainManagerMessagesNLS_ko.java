/*
 * Provides localized message text for the main manager as a table of key/value pairs, and merges
 * it with the pairs returned by the superclass's getContents into one combined table. The static
 * messages array holds this class's own pairs. getContents builds the combined table on its first
 * call: the inherited pairs come first, then the local ones in source order. It stores the result
 * in the static contents field and hands that same array to every later caller. getMessages
 * exposes the local array by itself. Because both fields are static, the merged table is shared by
 * every instance and is built at most once per loaded class.
 */
package com.ibm.jsdt.main;

/**
 * The class is used to house the Korean messages of the main manager.
 * <p>
 * Each message is labeled with a key value which is used by the referencing java module.
 */
public class MainManagerMessagesNLS_ko extends MainManagerUtilitiesNLS {	
	
	private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";
    private static final String copyright1 = "5724-J10, 5724-N15"; 

	/**
	 * Each row must have exactly two elements: the lookup key at index 0 and the message text at
	 * index 1. getContents copies only those two slots, so a third element would be silently
	 * dropped and a one-element row would throw ArrayIndexOutOfBoundsException during the merge.
	 * Every value is joined from string literals with +, which makes it a compile-time constant
	 * expression. Splitting a message across pieces therefore adds no runtime cost and does not
	 * change the text. Tokens such as {0}, {1} and {2} mark numbered argument slots for a caller
	 * to fill. Rows are kept in source order, and the merged table preserves that order.
	 */
	static final Object[][] messages = { 
		
		// Install messages:		
		// Following is displayed when application install was successful
		{ "installation successful",        "IRU00000: \uc804\uac1c\uc5d0 " + "\uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4." },
		// Following is displayed when the group tooltip install failed 
		{ "group tooltip installation failed", "IRU00001: \uc804\uac1c\uc5d0 " + "\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "PEFileError",                    "IRU00002: \ud574\ub2f9 \uc18c\ud504\ud2b8\uc6e8\uc5b4" + "\uc5d0 \ub300\ud574 \uc815\uc758\ub41c" + 
			" \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Validation failed",              "IRU00003: \uc9c0\uc815\ub41c \uacbd\ub85c\uc5d0 " + "\ud574\ub2f9 \uc804\uac1c \ud328" + 
			"\ud0a4\uc9c0\ub97c \uc791\uc131\ud558\ub294 \ub370 " + "\ud544\uc694\ud55c" + 
			" \ud30c\uc77c\uc774 \ub4e4\uc5b4 \uc788\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "invalid directory",              "IRU00004: \uc9c0\uc815\ub41c \ub514\ub809\ud1a0\ub9ac\uac00" + " \uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "BuildComplete",                  "IRU00005: " + "\uc804\uac1c \ud328\ud0a4\uc9c0 " + "\uc791\uc131 " + "\ud504\ub85c\uc138\uc2a4\uac00 \uc131\uacf5\uc801\uc73c\ub85c " + "\uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Action Handler Not Found",       "IRU00006: {0} \uba85\ub839\uc744 " + "\ucc98\ub9ac\ud558\ub294 \uc911\uc5d0 " + "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },  
		{ "Suite Error",                    "IRU00007: {0} \uc194\ub8e8\uc158 " + "\ud30c\uc77c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Build file not found",           "IRU00008: " + "\ub2e4\uc74c " + "\uac80\uc0c9 \uacbd\ub85c\uc5d0\uc11c {0} \ud30c\uc77c\uc744 " + "\ucc3e\uc744 \uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. {1} " + "\ub610\ub294" + " {2}." },
		{ "BuildCancelled",                 "IRU00009: \uc804\uac1c \ud328\ud0a4\uc9c0 " + "\uc791\uc131 \ud504\ub85c\uc138\uc2a4\uac00 " + "\ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },		

		// save bundle build information messages:

		{ "Build location empty",           "IRU00010: \uc18c\ud504\ud2b8\uc6e8\uc5b4" + " \uc774\ubbf8\uc9c0 \ub8e8\ud2b8\uac00 " + "\uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Out of space",                   "IRU00011: \ub2e4\uc74c\uacfc \uac19\uc740" + " \uc774\uc720\ub85c \uc804\uac1c \ud328" + 
			"\ud0a4\uc9c0 \uacbd\ub85c\uc5d0\uc11c \uc804\uac1c " + "\ud328\ud0a4\uc9c0\ub97c " + "\uc791\uc131\ud560 \uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. {0}." },
		{ "Build Images Path Invalid",      "IRU00012: \uc804\uac1c " + 
			"\ud328\ud0a4\uc9c0 \uacbd\ub85c\uac00 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },
		
		// Socket communication messages:
		{ "Com Socket Created on Port",     "IRU00013: " + "\ud1b5\uc2e0 \uc18c\ucf13\uc774 {0} " + "\ud3ec\ud2b8\uc5d0 " + "\uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
		{ "logMessage85",                   "IRU00015: {0} " + "\ud3ec\ud2b8\ub97c " + "\uc0ac\uc6a9\ud560 \uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage86",                   "IRU00016: " + 
			"{0}\uc744(\ub97c) \ub85c\uadf8\ud558\ub294" + " \uacbd\uc6b0 \ub85c" + 
			"\uadf8 \ud30c\uc77c\uc744 \uc791\uc131\ud560 " + "\uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "logMessage94",                   "IRU00017: " + "\uc774 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8" + "\uc758 \ub85c\uadf8 \ud30c\uc77c\uc774 " + "\uc874\uc7ac\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." }, 
		{ "logMessage145",                  "IRU00018: \ud30c\uc77c " + "\uc774\ub984 {0}\uc774(\uac00) " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uac70\ub098 \uc4f0\uae30 " + "\uc561\uc138\uc2a4\uac00 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, 

		// Error message for a capability that was not set:
		{ "Missing Capability-Contact Suite Vendor", "IRU00019: {0}" + " \uae30\ub2a5\uc774 " + "\uc194\ub8e8\uc158\uc5d0 " + "\ud3ec\ud568\ub418\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." }, 

		// Keymaker messages
		{ "KeyMakerMessage2",               "<html>IRU00021: " + 
			"<b>\uc554\ud638\uac00 " + "\uc77c\uce58\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4.</b></html>" },

		// Main Manager messages
		{ "Exit ConfirmationA",             "IRU00023: " + 
			"\uc9c0\uae08 " + "\uc885\ub8cc\ud558\uba74 " + 
			"\ud604\uc7ac \uc804\uac1c\uac00 \uc885\ub8cc\ub429\ub2c8\ub2e4. " + "\uc804\uac1c " + "\ub9c8\ubc95\uc0ac\ub97c " + "\uc9c0\uae08 " + 
			"\uc885\ub8cc\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
		{ "Stop Installation Warning",      "<html>IRU00025: " + 
			"\uc9c0\uae08 " + "\uc911\uc9c0\ud558\uba74 " + 
			"\ub300\uc0c1 \ucef4\ud4e8\ud130\uc5d0\uc11c " + 
			"\uc804\uac1c\uac00 " + "\ube44\uc815\uc0c1\uc801\uc73c\ub85c " + 
			"\uc885\ub8cc\ub429\ub2c8\ub2e4. " + "\uc9c0\uae08" + " " + "\uc911\uc9c0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?</html>" },
		{ "Cancel Installation Warning",    "<html>IRU00026: " + 
			"\uc9c0\uae08 " + "\uc804\uac1c\ub97c " + 
			"\ucde8\uc18c\ud558\uba74 " + 
			"\ubaa8\ub4e0 \ub300\uc0c1 \ucef4\ud4e8\ud130\uc5d0\uc11c" + 
			" " + "\uc804\uac1c\uac00 " + "\uc911\uc9c0\ub429\ub2c8\ub2e4. " + 
			"\ucde8\uc18c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?</html>" },

		{ "Restart Message",                "IRU00028: " + 
			"\ud3ec\ud2b8 \ubc88\ud638 " + 
			"\ubcc0\uacbd\uc0ac\ud56d\uc744 " + "\uc720\ud6a8\ud558\uac8c " + 
			"\ud558\ub824\uba74 " + 
			"\uc804\uac1c \ub9c8\ubc95\uc0ac\ub97c " + "\ub2e4\uc2dc " + "\uc2dc\uc791\ud574\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "Client Limitation Explanation",  "IRU00029: " + 
			"\uac01\uac01\uc758 \ud0dc\uc2a4\ud06c\uc5d0 " + 
			"100\uac1c\ub97c " + "\ucd08\uacfc\ud558\ub294 " + 
			"\ucef4\ud4e8\ud130\ub97c " + "\ucd94\uac00\ud560 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

    	// Suite Properties (deprecated) messages:
		{ "re-enter GroupName",             "IRU00033: " + 
			"\uc785\ub825\ud55c \uadf8\ub8f9 " + 
			"\uc774\ub984\uc774 " + "\uc62c\ubc14\ub974\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "re-enter MachineName",           "IRU00034: " + 
			"\uc9c0\uc815\ud55c \ub300\uc0c1 \ucef4\ud4e8\ud130" + 
			" {0}\uc774(\uac00) " + "\uc774\ubbf8 " + 
			"\ubaa9\ub85d\uc5d0 " + "\uc788\uc2b5\ub2c8\ub2e4." },
		{ "re-enter MachineID", 			"IRU00035: " + 
			"\uc785\ub825\ud55c \uc544\uc774\ucf58 " + 
			"\ub808\ubca8\uc774 " + "\uc62c\ubc14\ub974\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "All fields required",            "IRU00036: " + 
			"\ud544\uc218 \ud544\ub4dc\uc5d0 " + "\uc815\ubcf4\ub97c " + 
			"\uc785\ub825\ud558\uc9c0 " + "\uc54a\uc558\uc2b5\ub2c8\ub2e4." },

		{ "NotConfigurable",				"IRU00039: " + 
			"\ud574\ub2f9 " + "\uc18c\ud504\ud2b8\uc6e8\uc5b4" + 
			"\uc5d0 \ub300\ud55c " + "\uc804\uac1c " + "\ub9e4\uac1c\ubcc0\uc218\ub97c" + 
			" \ubcf4\uac70\ub098 " + "\ud3b8\uc9d1\ud560 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Cannot add target",				"IRU00040: " + 
			"\uc9c0\uc815\ub41c \ub300\uc0c1 \ucef4\ud4e8\ud130" + 
			" {0}\uc740(\ub294) " + "\uc120\ud0dd\ud55c " + 
			"\ub300\uc0c1 \ucef4\ud4e8\ud130 \ubaa9\ub85d\uc5d0" + 
			" {1}(\uc73c)\ub85c " + "\ud3ec\ud568\ub429\ub2c8\ub2e4." },

		{ "logMessage104",                  "IRU00044: " + 
			"\ud638\uc2a4\ud2b8 \uc774\ub984\uc740 " + 
			"\uc601\ubb38\uc790(A-Z)\ub85c " + "\uc2dc\uc791\ud574\uc57c " + 
			"\ud569\ub2c8\ub2e4. IP \uc8fc" + "\uc18c\ub294 " + "\uc22b\uc790(0-9)\ub85c " + 
			"\uc2dc\uc791\ud574\uc57c " + "\ud569\ub2c8\ub2e4." }, 
		{ "logMessage105",                  "IRU00045: " + 
			"\ud638\uc2a4\ud2b8 \uc774\ub984\uc740 " + 
			"\ub9c8\uce68\ud45c(.)\ub85c " + "\ub05d\ub0a0 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." }, 
		{ "logMessage106",                  "IRU00046: " + 
			"\ud638\uc2a4\ud2b8 \uc774\ub984\uc740 " + 
			"\ub300\uc2dc(-)\ub85c " + "\ub05d\ub0a0 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." }, 
		{ "logMessage108",                  "IRU00048: " + 
			"\ud638\uc2a4\ud2b8 \uc774\ub984\uc740 " + 
			"\uc601\uc22b\uc790 " + "\ubb38\uc790(A-Z, 0-9), " + 
			"\ub300\uc2dc(-) " + "\ub610\ub294 " + 
			"\ub9c8\uce68\ud45c(.)\ub85c\ub9cc " + 
			"\uc774\ub8e8\uc5b4\uc838\uc57c " + "\ud569\ub2c8\ub2e4." }, 
		{ "logMessage109",                  "IRU00049: " + 
			"\ub9c8\uce68\ud45c(.)\ub294 " + 
			"\ud638\uc2a4\ud2b8 \uc774\ub984\uc5d0\uc11c " + 
			"\ubd84\ub9ac\ubb38\uc790\ub85c\ub9cc " + 
			"\uc0ac\uc6a9\ud560 " + "\uc218 " + "\uc788\uc2b5\ub2c8\ub2e4." },

		{ "logMessage110",                  "IRU00050: " + 
			"IP \uc8fc\uc18c\ub294 " + 
			"\ub9c8\uce68\ud45c(.)\ub85c " + 
			"\uad6c\ubd84\ub41c " + "\ub124 " + "\uac1c\uc758 " + 
			"\uc22b\uc790\ub85c " + "\uc785\ub825\ud574\uc57c " + 
			"\ud569\ub2c8\ub2e4." }, 
		{ "logMessage111",                  "IRU00051: " + 
			"IP \uc8fc\uc18c\uc758 " + "\uac01 " + "\uc22b\uc790\ub294" + 
			" 0 \uc774\uc0c1 " + "255 " + 
			"\uc774\ud558\uc758 " + "\uac12\uc774\uc5b4\uc57c " + 
			"\ud569\ub2c8\ub2e4." } , 
		{ "logMessage112",                  "IRU00052: " + 
			"IP \uc8fc\uc18c\ub294 " + 
			"\uc22b\uc790 " + "\ubb38\uc790(0-9)\ub9cc\uc744" + 
			" \ud3ec\ud568\ud558\uba70 " + "\ubd84\ub9ac\ubb38\uc790\ub85c" + 
			" \ub9c8\uce68\ud45c(.)\ub97c" + 
			" \uc0ac\uc6a9\ud560 " + "\uc218 " + 
			"\uc788\uc2b5\ub2c8\ub2e4." }, 

		{ "hostname credential invalid",    "IRU00135: \ud638\uc2a4\ud2b8 \uc774\ub984 " +
			"{0}\uc774(\uac00) \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

		// Resource bundle token messages:
		{ "token error",                    "IRU00053: \uc81c\uacf5\ub41c " + 
			"\ud1a0\ud070\uc758 \uc218\uc640 " + "\ud0a4 {1}\uc758 " + "\uc790\uc6d0 " + 
			"\ubc88\ub4e4 {0}\uc5d0 " + 
			"\ub300\ud574 " + "\uae30\ub300\ub418\ub294 " + 
			"\uc218\uac00 " + "\uc77c\uce58\ud558\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4. " + "\ud1a0\ud070\uc5d0 " + 
			"\ub300\ud574 " + "\uae30\ub300\ub418\ub294 " + 
			"\uc218\ub294 " + "{2}\uc785\ub2c8\ub2e4." },
		{ "abstraction key error",          "IRU00054: {1} " + 
			"\ud0a4\uc758 " + "{0} \uc790\uc6d0" + 
			" \ubc88\ub4e4\uc774 " + "\ucd94\uc0c1\ud654 " + 
			"\uc624\ube0c\uc81d\ud2b8\uc5d0\uc11c" + 
			" " + "\uc62c\ubc14\ub974\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "bundle key error",               "IRU00055: " + 
			"\uc81c\uacf5\ub41c {1} \ud0a4\uac00" + 
			" {0} \uc790\uc6d0 " + "\ubc88\ub4e4\uc5d0 " + 
			"\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "bundle error",                   "IRU00056: {0} " + "\uc790\uc6d0 " + 
			"\ubc88\ub4e4 " + "\uc774\ub984\uc774" + " " + "\uc62c\ubc14\ub974\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "token abstraction error",        "IRU00057: {1} " + 
			"\ud0a4\uc758 " + "{0} \uc790\uc6d0 " + 
			"\ubc88\ub4e4\uc5d0\uc11c " + "\uba54\uc2dc\uc9c0\uc5d0 " + 
			"\ub300\ud55c \ud1a0\ud070 " + 
			"\ucd94\uc0c1\ud654\uac00 " + "\ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4." + 
			" \ub204\ub77d\ub41c " + 
			"\ud1a0\ud070\uc740 " + "{2}\uc785\ub2c8\ub2e4." },

		// Install messages for missing software:
		{ "no software for group", "<html>IRU00058: \ud574\ub2f9 \uc6b4\uc601" + 
			" \uccb4\uc81c \ubc0f \uc5b8" + "\uc5b4\uc5d0 " + "\uc0ac\uc6a9 " + "\uac00\ub2a5\ud55c " + 
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4" + 
			" \ud328\ud0a4\uc9c0\uac00 " + "\ud604\uc7ac " + 
			"\uc874\uc7ac\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4. " + 
			"\uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?</html>" }, 
		{ "no software for group without adding application", 
			"<html>IRU00059: \ud574\ub2f9 \uc6b4\uc601" + 
			" \uccb4\uc81c \ubc0f \uc5b8" + "\uc5b4 \uc870\ud569\uc5d0 " + "\ub300\ud574 " + 
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4" + " \ud328\ud0a4\uc9c0\uac00 " + 
			"\uc0ac\uc6a9 " + "\uac00\ub2a5\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4.</html>" },

		// Main Manager messages for Serialized/Unserialized options

		{ "OriginalConfigFileNotSame", 		"IRU00066: " + 
			"\ub610\ub2e4\ub978 " + "\ud504\ub85c\uc138\uc2a4\uc5d0\uc11c " + 
			"\uc194\ub8e8\uc158\uc744 " + "\uc218\uc815\ud588\uc2b5\ub2c8\ub2e4. " + 
			"\ubcc0\uacbd\uc0ac\ud56d\uc744 " + "\uacb9\uccd0\uc4f0\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
		{ "OriginalConfigFileNeedsToBeSaved","IRU00067: " + 
			"\uc885\ub8cc\ud558\uae30 " + "\uc804\uc5d0 " + 
			"\ubcc0\uacbd\uc0ac\ud56d\uc744 " + "\uc800\uc7a5\ud558\uc2dc\uaca0" + 
			"\uc2b5\ub2c8\uae4c?" },
		{ "SaveAsOverWrite",				"IRU00068: " + 
			"\ub3d9\uc77c\ud55c " + "\uc774\ub984\uc758 " + "\ud30c\uc77c\uc774 " + 
			"\uc774\ubbf8 " + "\uc874\uc7ac\ud569\ub2c8\ub2e4." + 
			" " + "\ud30c\uc77c\uc744 " + "\uacb9\uccd0\uc4f0\uc2dc\uaca0" + 
			"\uc2b5\ub2c8\uae4c?" },

 		{ "InvalidOSConfigFileName", "IRU00069: " + 
			"\uc9c0\uc815\ud55c " + "\ud30c\uc77c \uc774\ub984\uc774 " + 
			"\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },
		
		{ "WantExitDeployer?", 				"IRU00072: \uc804\uac1c " + 
			"\ub9c8\ubc95\uc0ac\ub97c " + "\uc885\ub8cc\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
		{ "LauncherExitUninstallsDeployer", "IRU00073: \uc194\ub8e8\uc158 " + 
			"\uc2dc\uc791 " + "\ud504\ub85c\uadf8\ub7a8\uc744 " + "\uc885\ub8cc\ud558\uba74 " + 
			"\uc804\uac1c " + "\ub9c8\ubc95\uc0ac\uac00 " + 
			"\uc124\uce58 " + "\uc81c\uac70\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },

 		// Launch solution messages:
		{ "Startup Checkpoint Abort Launch Message", "IRU00136: \uc194\ub8e8\uc158\uc744 " + 
			"\uc804\uac1c\ud558\ub824\uace0 " + "\uc900\ube44\ud558\ub294 " + "\ub3c4\uc911\uc5d0" + 
			" \uc624\ub958\uac00 " + "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " + "\uc804\uac1c\ub97c " + 
			"\uacc4\uc18d\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " + "\uc790\uc138\ud55c " + 
			"\uc815\ubcf4\ub294 " + "\ub85c\uadf8 " + "\ud30c\uc77c\uc744 " + "\ucc38\uc870\ud558\uace0 " +
			"\ucd94\uac00 " + "\ub3c4\uc6c0\uc774 " + "\ud544\uc694\ud558\uba74 " + "\uc194\ub8e8\uc158 " +
			"\uc81c\uacf5\uc790\uc5d0 " + "\ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },                                       

		{ "Startup Checkpoint Prompt User Message", "IRU00137: " + 
			"\uc194\ub8e8\uc158\uc744 " + "\uc804\uac1c\ud558\ub824\uace0 " + "\uc900\ube44\ud558\ub294 " + 
			"\ub3c4\uc911\uc5d0 " + "\uc624\ub958\uac00 " + "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " + 
			"\uc138\ubd80\uc0ac\ud56d\uc740 " + "\ub85c\uadf8 " + "\ud30c\uc77c\uc744 " + 
			"\ucc38\uc870\ud558\uc2ed\uc2dc\uc624. " + "\uc194\ub8e8\uc158 " + "\uc804\uac1c\ub97c " +
			"\uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },

		{ "Startup Checkpoint Cancel Launch Message", "IRU00138: " +
			"\uc194\ub8e8\uc158 " + "\uc804\uac1c\ub97c " + "\ucde8\uc18c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },

		{ "Startup Checkpoint Timeout Message", "IRU00139: " + 
			"\uc194\ub8e8\uc158 " + "\uc804\uac1c\uac00 " + "\uc2dc\uac04 " + "\uc885\ub8cc\ub85c " + "\uc778\ud574 " + 
			"\ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + "\uc790\uc138\ud55c " + "\uc815\ubcf4\ub294 " + 
			"\ub85c\uadf8 " + "\ud30c\uc77c\uc744 " + "\ucc38\uc870\ud558\uace0 " + "\ucd94\uac00 "+ "\ub3c4\uc6c0\uc774 " +
			"\ud544\uc694\ud558\uba74 " + "\uc194\ub8e8\uc158 " + "\uc81c\uacf5\uc790\uc5d0 " + "\ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },

		{ "Startup Checkpoint Without Localhost", "IRU00140: \ub85c\uceec " + 
			"\ud638\uc2a4\ud2b8\uc5d0 " + "\uc804\uac1c\ub41c " + "\uc194\ub8e8\uc158\uc5d0\ub9cc " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8\uac00 " + "\uc720\ud6a8\ud569\ub2c8\ub2e4. " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4 {0}\uc744(\ub97c) " + 
			"\uc0ac\uc6a9\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Startup Checkpoint Invalid Dialog Message", "IRU00141: " + 
			"\ub300\ud654 " + "\uc0c1\uc790 " + "\uba54\uc2dc\uc9c0\ub294 " + "\ub110(null)\uc774\uac70\ub098 " + 
			"\ube44\uc5b4 " + "\uc788\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " + "\uae30\ubcf8\uac12\uc744 " + 
			"{0}(\uc73c)\ub85c " + "\uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Startup Checkpoint Invalid Dialog Title", "IRU00142: " + 
			"\ub300\ud654 " + "\uc0c1\uc790 " + "\uc81c\ubaa9\uc740 " + "\ub110(null)\uc774\uac70\ub098 " + 
			"\ube44\uc5b4 " + "\uc788\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " + 
			"\uae30\ubcf8\uac12\uc744 " + "{0}(\uc73c)\ub85c " + "\uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Startup Checkpoint Invalid Progress Mode", "IRU00143: " + "\uc9c4\ud589 " + 
			"\ubaa8\ub4dc\ub294 " + "AUTOMATIC \ub610\ub294 " + "MANUAL\ub85c " + "\uc124\uc815\ud574\uc57c " + 
			"\ud569\ub2c8\ub2e4. " + "\uae30\ubcf8\uac12\uc744 " + "{0}(\uc73c)\ub85c " + "\uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Startup Checkpoint Return Code", "IRU00144: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4\uac00 " + "\ub9ac\ud134 " + 
			"\ucf54\ub4dc {0}(\uc73c)\ub85c " + "\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

		{ "Startup Checkpoint Timed Out", "IRU00145: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4\uac00 " + 
			"\uc2dc\uac04 " + "\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

		{ "Startup Checkpoint Canceled", "IRU00146: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4\uac00 " + 
			"\ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

		{ "Startup Checkpoint Start Log", "*****IRU00147: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4 {0}" + 
			"\uc5d0 " + "\ub300\ud55c " + "\ub85c\uae45 " + "\uc2dc\uc791." + "*****" },

		{ "Startup Checkpoint End  Log", "*****IRU00148: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4 {0}" + 
			"\uc5d0 " + "\ub300\ud55c " + "\ub85c\uae45 " + "\uc885\ub8cc." + "*****" },

		{ "Startup Checkpoint Invalid Return Code", "IRU00149: " + 
			"\uc2dc\uc791 " + "\uccb4\ud06c\ud3ec\uc778\ud2b8 " + "\ud074\ub798\uc2a4\uac00 " + 
			"\uc62c\ubc14\ub978 " + "\ub9ac\ud134 " + "\ucf54\ub4dc\uac00 " + "\uc544\ub2cc " + 
			"\ub9ac\ud134 " + "\ucf54\ub4dc {0}(\uc73c)\ub85c " + "\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

		{ "Multiple Task Required Error", "IRU00150: " + 
			"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9 {0}\uc5d0\uc11c " + "onlyOneTaskSelectable " + 
			"\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc73c\ub098 " + 
			"\ub2e4\uc911 " + "\ud0dc\uc2a4\ud06c\uc5d0\uc11c " + "isOptional \uc635\uc158\uc774 " + 
			"false\ub85c " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4. " + "\ucda9\ub3cc\ud558\ub294" + 
			" \uc635\uc158\uc744 " + "\uc815\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Multiple Tasks Selected Error", "IRU00151: " + 
			"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9 {0}\uc5d0\uc11c " + "onlyOneTaskSelectable " + 
			"\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc73c\ub098 " + 
			"\ub2e4\uc911 " + "\ud0dc\uc2a4\ud06c\uc5d0\uc11c " + "selectedByDefault " + 
			"\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4. " + 
			"\ucda9\ub3cc\ud558\ub294 " + "\uc635\uc158\uc744 " + "\uc815\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Multiple Task Groups Required Error", "IRU00152: " + 
			"onlyOneTaskGroupSelectable " + "\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + 
			"\uc788\uc9c0\ub9cc " + "\uc5ec\ub7ec " + "\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9\uc774 " + 
			"\ud544\uc218\ub85c " + "\ub098\uc5f4\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4. " + "\ucda9\ub3cc\ud558\ub294 " + 
			"\uc635\uc158\uc744 " + "\uc815\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Multiple Task Groups Selected Error", "IRU00153: " + 
			"onlyOneTaskGroupSelectable " + "\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + 
			"\uc788\uc9c0\ub9cc " + "selectedByDefault " + "\uc635\uc158\uc774 " + "true\ub85c " + 
			"\uc124\uc815\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4. " + "\ucda9\ub3cc\ud558\ub294 " + 
			"\uc635\uc158\uc744 " + "\uc815\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Task resetting task group options", "IRU00154: " + 
			"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9 {1}\uc5d0 " + "\uc124\uce58 " + "\uc791\uc5c5 {0}" + 
			"\uc774(\uac00) " + "\ud544\uc694\ud569\ub2c8\ub2e4. " + "\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9 " + 
			"{1}\uc5d0 " + "isOptional\uc774 " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc9c0 " + "\uc54a\uc73c" +
			"\ubbc0\ub85c " + "\uc124\uc815\ud574\uc57c " + "\ud569\ub2c8\ub2e4. " + 
			"\uc774 " + "\uc791\ub3d9\uc744 " + "\ubcc0\uacbd\ud558\ub824\uba74 " + "isOptional\uc744 " + 
			"true " + "\ub610\ub294 " + "false\ub85c " + "\uc124\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "Can not update variable value", "IRU00156: " + 
			"{0} " + "\ubcc0\uc218\uc5d0" + " \ub300\ud55c " + 
			"\uac12\uc744 " + "\uace0\uac1d\uc774 " + 
			"\uc800\uc7a5\ud588\uc2b5\ub2c8\ub2e4. " + "\uac31\uc2e0\uc774 " + 
			"\ud5c8\uc6a9\ub418\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." + 
			" " + "\uace0\uac1d\uc774 " + 
			"\uc800\uc7a5\ud55c " + "\uac12\uc744 " + 
			"\ub300\uccb4\ud558\ub824\uba74 " + "setVariableValue" + 
			" \uba54\uc18c\ub4dc\ub97c " + "\ud638\ucd9c\ud558\uc2ed\uc2dc\uc624." },

		{ "Variable not found", "IRU00157: {2} " + "\ud0dc\uc2a4\ud06c\uc758" + 
			" {1} " + "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc5d0 " + "{0} "+ "\ubcc0\uc218\uac00 " + 
			"\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Shared variable not found", "IRU00158: " + "{0} " + "\uacf5\uc720" + " " + 
			"\ubcc0\uc218\uac00 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Task not found", "IRU00159: " + "{0} " + "\ud0dc\uc2a4\ud06c\uac00 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Task group not found", "IRU00160: " + "{0} " + "\ud0dc\uc2a4\ud06c \uadf8\ub8f9\uc774 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Target not found", "IRU00161: " + "{0} " + "\ud0dc\uc2a4\ud06c\uc5d0 " + "\uc815\uc758\ub41c " +
			"\ub300\uc0c1\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. " + "\ud558\ub098 " +
			"\uc774\uc0c1\uc758 \ub300\uc0c1\uc774 " + "\uc815\uc758\ub418\uc5b4 " + "\uc788\uc9c0 " +
			"\uc54a\uc73c\uba74 " + "\uc774 " + "\ud0dc\uc2a4\ud06c\uc758 " + "\ub300\uc0c1 " +
			"\ud328\ub110\uc740 " + "\ubb34\uc2dc\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid task group option", "IRU00162: " + 
			"onlyOneTaskGroupSelectable " + "\uc635\uc158\uc774 " + "true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + 
			"\uc788\uace0 " + "\ud558\ub098\uc758 " + "\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9\uc774\ub098 " + 
			"\uc0c1\uc704 " + "\ub808\ubca8 " + "\ud0dc\uc2a4\ud06c\uac00 " + "\uc774\ubbf8 " + 
			"\uc120\ud0dd\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4." },

		{ "Invalid task option", "IRU00163: {0} " + "\ud0dc\uc2a4\ud06c " + 
			"\uadf8\ub8f9\uc5d0\uc11c " + "onlyOneTaskSelectable " + "\uc635\uc158\uc774 " + 
			"true\ub85c " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uace0 " + "\ud558\ub098\uc758 " + 
			"\ud0dc\uc2a4\ud06c\uac00 " + "\uc774\ubbf8 " + "\uc124\uc815\ub418\uc5b4 " + "\uc788\uc2b5\ub2c8\ub2e4." },

		{ "Deselecting required task group", "IRU00164: {0} " + 
			"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9\uc740 " + "\ud544\uc218\uc785\ub2c8\ub2e4. " + "\ud544\uc218 " + 
			"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9\uc740 " + "\uc120\ud0dd " + "\ucde8\uc18c\ud560 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Deselecting required task", "IRU00165: {0} " + "\ud0dc\uc2a4\ud06c\ub294 " + 
			"\ud544\uc218\uc785\ub2c8\ub2e4. " + "\ud544\uc218 " + "\ud0dc\uc2a4\ud06c\ub294 " + 
			"\uc120\ud0dd " + "\ucde8\uc18c\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Variable value invalid", "IRU00166: {0} " + "\uac12\uc740 " + 
			"{1} " + "\ubcc0\uc218\uc5d0 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Deployer Not Running", "IRU00167: \uc804\uac1c " + "\ub9c8\ubc95\uc0ac\uac00 " + 
			"\uc2e4\ud589 " + "\uc911\uc774\uac70\ub098 " + "\ud0dc\uc2a4\ud06c " + "\ud30c\uc77c " + 
			"\uc804\uac1c\ub97c " + "\uc218\ud589 " + "\uc911\uc778 " + 
			"\uacbd\uc6b0\uc5d0\ub9cc " + "com.ibm.jsdt.facade \ud328" + "\ud0a4\uc9c0\uc6a9 " + 
			"API(Application Programming " +
			"Interface)\uc5d0 " + "\uc561\uc138\uc2a4\ud560 " + "\uc218 " + 
			"\uc788\uc2b5\ub2c8\ub2e4." },

		{ "Can not update all tasks selection", "IRU00168: " + 
			"\uace0\uac1d\uc774 " + "\ud0dc\uc2a4\ud06c " + "\uc120\ud0dd\uc0ac\ud56d\uc744 " + "\uc218\uc815\ud588\uc73c\uba70 " + 
			"\uc194\ub8e8\uc158\uc774 " + "\uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + "\ub300\uccb4 " + 
			"\ud50c\ub798\uadf8\uac00 " + "false\ub85c " + "\uc124\uc815\ub41c " + "\uc774\ud6c4\ub85c\ub294 " + 
			"\uac31\uc2e0\uc774 " + "\ud5c8\uc6a9\ub418\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Can not update task selection", "IRU00169: " + 
			"\uace0\uac1d\uc774 " + "\ud0dc\uc2a4\ud06c " + "{0} " + "\uc120\ud0dd\uc0ac\ud56d\uc744 " + 
			"\uc218\uc815\ud588\uc73c\uba70 " + "\uc194\ub8e8\uc158\uc774 " + "\uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + 
			"\ub300\uccb4 " + "\ud50c\ub798\uadf8\uac00 " + "false\ub85c " + "\uc124\uc815\ub41c " + 
			"\uc774\ud6c4\ub85c\ub294 " + "\uac31\uc2e0\uc774 " + "\ud5c8\uc6a9\ub418\uc9c0 " + 
			"\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Can not update task group selection", "IRU00170: " + 
			"\uace0\uac1d\uc774 " + "\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9 {0} " + "\uc120\ud0dd\uc0ac\ud56d\uc744 " + 
			"\uc218\uc815\ud588\uc73c\uba70 " + "\uc194\ub8e8\uc158\uc774 " + "\uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + 
			"\ub300\uccb4 " + "\ud50c\ub798\uadf8\uac00 " + "false\ub85c " + "\uc124\uc815\ub41c " + "\uc774\ud6c4\ub85c\ub294 " + 
			"\uac31\uc2e0\uc774 " + "\ud5c8\uc6a9\ub418\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		// Non-slient install (GUI) ----------------------------------------------
		{ "Cannot save", "IRU00070: {0} \ud30c\uc77c\uc744 \uc77d\uae30 \uc804\uc6a9 \ub514\ub809" + "\ud1a0\ub9ac\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." + " \uc800\uc7a5\ud560 \ub2e4\ub978 \uc704\uce58\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

		{ "AutoSave turned off", "IRU00071: {0} \uc194\ub8e8\uc158 \ud30c\uc77c\uc774 \uc77d\uae30 \uc804\uc6a9" + " \uc704\uce58\uc5d0 \uc874\uc7ac\ud569\ub2c8\ub2e4. \uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 \uc194\ub8e8\uc158\uc5d0 \uc801\uc6a9\ud55c" + " \ubcc0\uacbd\uc744 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ubcc0\uacbd\uc744 \uc800\uc7a5\ud558\ub824\uba74" + " \uc194\ub8e8\uc158 \ud30c\uc77c\uc744 \ub2e4\ub978 \uc704\uce58\uc5d0\uc11c \uc5ec\uc2ed\uc2dc\uc624." },

		// Non-slient install (CLI) begin ---------------------------
                { "logMessage119", "IRU00087: " + 
			"\ub3c4\uc6c0\ub9d0\uc744 " + "\ub85c\ub4dc\ud560 " + "\uc218 " + 
			"\uc5c6\uc74c. " + "{0} " + "\ub3c4\uc6c0\ub9d0 " + 
			"\uc138\ud2b8\ub97c " + "\ucc3e\uc744 " + "\uc218 " + 
			"\uc5c6\uc2b5\ub2c8\ub2e4." },

                { "Helpset not found", "IRU00088: " + 
			"\ub3c4\uc6c0\ub9d0 " + "\uc138\ud2b8\ub97c " + "\ucc3e\uc744 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

                { "ErrFileLoad", "IRU00089: {0} " + "\ud30c\uc77c\uc744 " + 
			"\ub85c\ub4dc\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

	        { "logMessage64",                  "IRU00090: \ud638\ucd9c " +
		        "\uc635\uc158 -{0}\uc774(\uac00) " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

                { "logMessage65",                  "IRU00091: \ud638\ucd9c " +
		        "\uc635\uc158 -{0}\uc5d0\ub294 " +"{1}\uac1c\uc758 " + "\uc778\uc218\uac00 " +
                    "\ud544\uc694\ud55c\ub370, " + "{2}\uac1c\uc758 " + "\uc778\uc218\uac00 " +
		        "\uc81c\uacf5\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

	        { "logMessage66",                  "IRU00092: \uac01 " +
		        "\ud638\ucd9c \uc635\uc158 " + "\uc55e\uc5d0 " + "\ub300\uc2dc(-)\uac00 " +
				"\uc120\ud589\ub418\uc5b4\uc57c " + "\ud569\ub2c8\ub2e4." }, 

		{ "logMessage67",         "IRU00093: \ud638\ucd9c " +
			"\uc635\uc158 -{0}\uc774(\uac00) " + "\ud544\uc694\ud569\ub2c8\ub2e4." },

		{ "logMessage68",        "IRU00094: \ub300\uc2dc(-)\ub294 " +
			"\uc62c\ubc14\ub978 " + "\ud638\ucd9c \uc635\uc158\uc774 " + "\uc544\ub2d9\ub2c8\ub2e4." },

 		{ "logMessage69",         "IRU00095: \ud638\ucd9c " +
			"\uc635\uc158 -{0}\uc740(\ub294) " + "{1}\uac1c\uc758 " +
			"\uc778\uc218\uac00 " + "\ud544\uc694\ud55c\ub370, " +  "\ub2e8 " +
			"1\uac1c\uc758 " + "\uc778\uc218\ub9cc " + "\uc81c\uacf5\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
	
		{ "logMessage128",     "IRU00096: \uc778\uc218 " +
			"{0}\uc740(\ub294) " + "\uc635\uc158 " + "-{1}\uc5d0 " +
			"\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },	  

		{ "logMessage127", "IRU00097: \uc790\uc138\ud55c " +
			"\ub0b4\uc6a9\uc740 " + "\ub85c\uadf8 " + "\ud30c\uc77c " + "{0}\uc744(\ub97c) " +
			"\ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },

     { "logMessage135", "IRU00098: -phrase" + " \ub610\ub294 " +
			"-display \uc635\uc158 " + "\uc911 " + "\ud558\ub098\ub9cc " +
			"\uc0ac\uc6a9\ud574\uc57c " + "\ud569\ub2c8\ub2e4." },

     { "logMessage120", "IRU00099:: \uc804\uac1c " +
			"\ub9e4\uac1c\ubcc0\uc218\ub294 " + "\ud0dc\uc2a4\ud06c " + "{0}\uc5d0 " +
			"\ub300\ud558\uc5ec " + "\uad6c\uc131\ub418\uc9c0 " + "\uc54a\uc558\uc2b5\ub2c8\ub2e4." },
	
     { "logMessage121",
	"IRU00100: \ud0dc\uc2a4\ud06c " +
	"{0}\uc758 " + "\ubaa8\ub4e0 " +
	"\uc804\uac1c \ud328\ud0a4\uc9c0\uac00" + " \uc791\uc131\ub41c " +
	"\uac83\uc740 " + "\uc544\ub2d9\ub2c8\ub2e4." },

    { "logMessage122",
	"IRU00101: \uc124\uce58 " +
	"\ud0dc\uc2a4\ud06c " + "{0}\uc774(\uac00) " +
	"\uc194\ub8e8\uc158 " + "{1}\uc5d0 " +
	"\ub300\ud558\uc5ec " + "\uc874\uc7ac\ud558\uc9c0 " +
	"\uc54a\uc2b5\ub2c8\ub2e4." },

    { "logMessage123",
	"IRU00102: \ud0dc\uc2a4\ud06c " +
	"\ubc88\ud638 " + "{0}\uc5d0 " +
	"\uc815\uc758\ub41c " + "\ub300\uc0c1 " +
	"\ud638\uc2a4\ud2b8 " + "\uc774\ub984\uc774 " +
	"\uc5c6\uc2b5\ub2c8\ub2e4." },

    { "logMessage124",
	"IRU00103: \ud0dc\uc2a4\ud06c " +
	"{0}\uc5d0 " + "\ub300\ud55c " +
	"\uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

	{ "logMessage125",
                "IRU00104: \uc804\uac1c " +
                "\ud328\ud0a4\uc9c0 " + "{0}\uc744(\ub97c) " +
                "\uc791\uc131\ud560 " + "\uc218 " +
                "\uc5c6\uc2b5\ub2c8\ub2e4." },

	{ "logMessage140",
                "IRU00105: \ud30c\uc77c " + "\uc138\ud2b8\ub97c " +
                "\ucc98\ub9ac\ud558\ub294 " + "\uc911\uc5d0 " +
                "\uc624\ub958\uac00 " + "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

	{ "logMessage141",
                "IRU00106: \ubc84\uc804 " +
                "\ubc88\ud638\uc640 " + "\ucd5c\uc18c\ud55c " +
                "\ud558\ub098\uc758 " + "\ud30c\uc77c " + "\uc774\ub984\uc774 " +
                "\ud544\uc694\ud569\ub2c8\ub2e4." },

	{ "logMessage142",
                "IRU00107: \ub2e4\ub978 " +
                "\uc18c\ud504\ud2b8\uc6e8\uc5b4\uc5d0\uc11c " +
				"\ud544\uc694\ub85c \ud558\ubbc0\ub85c " +
                "\uc18c\ud504\ud2b8\uc6e8\uc5b4 " + "{0}\uc774(\uac00) " +
                "\uc81c\uac70\ub418\uc9c0 " + "\uc54a\uc558\uc2b5\ub2c8\ub2e4." },

	{ "logMessage136",
                "IRU00108: \uc804\uac1c " +
                "\ud328\ud0a4\uc9c0 " + "\uacbd\ub85c " +
                "{0}\uc774(\uac00) " + "\uc874\uc7ac\ud558\uc9c0 " +
                "\uc54a\uc2b5\ub2c8\ub2e4." },

	{ "logMessage137",
                "IRU00109: \uc194\ub8e8\uc158 " +
                "\ud30c\uc77c " + "{0}\uc740(\ub294) " +
                "{1} " + "\uc5b8\uc5b4\ub97c " +
                "\uc9c0\uc6d0\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

	{ "logMessage138",
                "IRU00110: \uc18c\ud504\ud2b8\uc6e8\uc5b4 " +
                "{0}\uc740(\ub294) " + "{1} " +
                "\uc5b8\uc5b4\ub97c " + "\uc9c0\uc6d0\ud558\uc9c0 " +
                "\uc54a\uc2b5\ub2c8\ub2e4." },

	{ "logMessage139",
                "IRU00111: \uc194\ub8e8\uc158 " +
                "{0}\uc744(\ub97c) " + "\uc5f4 " +
                "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " +
                "\n {1}" },

   { "invale serfile",
                "IRU00112: \uc194\ub8e8\uc158 " +
                "{0}\uc774(\uac00) " + "\uc62c\ubc14\ub974\uc9c0 " +
                "\uc54a\uc2b5\ub2c8\ub2e4." },

	{ "logMessage146",
                "IRU00113: \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 " +
                "{0}\uc740(\ub294) " + "{1} " +
                "\uc6b4\uc601 \uccb4\uc81c\ub97c " + "\uc9c0\uc6d0\ud558\uc9c0 " +
                "\uc54a\uc2b5\ub2c8\ub2e4." },

   { "empty task group", 
		"IRU00114: \ubaa8\ub4e0 " +
		"\ud0dc\uc2a4\ud06c " + "\uadf8\ub8f9\uc774 " +
		"\uc801\uc5b4\ub3c4 " + "\ud558\ub098\uc758 " +
		"\ud0dc\uc2a4\ud06c\ub97c " + "\ud3ec\ud568\ud574\uc57c " +
		"\ud569\ub2c8\ub2e4." },

        // Non-slient install (CLI) end ---------------------------


		// Messages for instsvrmgr usage modes
		{ "Server port unavailable", "IRU00301: \uc804\uac1c \ub9c8\ubc95\uc0ac\uc5d0 " +
                    "\ub300\ud574 \uad6c\uc131\ub41c " +
                    "\ub370\uc774\ud130 \ud3ec\ud2b8\ub97c " +
                    "\uc0ac\uc6a9\ud560 \uc218 " +
                    "\uc5c6\uc2b5\ub2c8\ub2e4." },
	  { "Spin_Button_XRange","IRU00302: " +
		"{0} " +
		"\uac12\uc774 {1} - {2} " +
		"\ubc94\uc704\ub97c " + "\ucd08\uacfc\ud569\ub2c8\ub2e4." },
	  { "Com_Port_Configured_ISI","IRU00303: " +
		"\uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 " + 
			"\ud1b5\uc2e0 " + "\ud3ec\ud2b8\ub85c " + 
			"\ud3ec\ud2b8 " + "\ubc88\ud638 " + 
			"{0}\uc744(\ub97c) " + "\uc0ac\uc6a9\ud558\ub3c4\ub85d " + 
			"\uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + "\ud574\ub2f9 " + 
			"\ud3ec\ud2b8\ub294 " + "\uc774\ubbf8 " + "\ub2e4\ub978 " + 
			"\ud504\ub85c\uc138\uc2a4\uc5d0\uc11c " + "\uc0ac\uc6a9 " + 
			"\uc911\uc785\ub2c8\ub2e4." },
	  { "com port assigned",               
		"IRU00304: " + "{0} " +
							 "\ud1b5\uc2e0 " + "\ud3ec\ud2b8\uac00 " +
							 "\uc774\ubbf8 " + "\ud560\ub2f9\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

	  // General OneClick error messages
	{ "One Click Exit Message", "IRU00308: " + "\uc885\ub8cc\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c? " + " " +
                        "\ubcc0\uacbd\uc0ac\ud56d\uc774 " + "\uc800\uc7a5\ub418\uc9c0 " + 
						"\uc54a\uc2b5\ub2c8\ub2e4." },                    
	  { "Error Retrieving System Environment", "IRU00309: " +
                        "\ub2e4\uc591\ud55c " + "\ubcc0\uc218\uc758 " + 
						"\uac31\uc2e0\ub41c " + "\uc2dc\uc2a4\ud15c " + 
						"\ud658\uacbd " + "\uc815\ubcf4\ub97c " + 
						"\ub808\uc9c0\uc2a4\ud2b8\ub9ac\uc5d0\uc11c " + 
						"\uac80\uc0c9\ud560 " +"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " + 
						"\ucd08\uae30 " + "\ud658\uacbd " + "\uac12\uc774 " + 
						"\uc0ac\uc6a9\ub429\ub2c8\ub2e4." },                    
  
		{ "Build Images Path Not Accessible",  "IRU00115: " +
			"\uc804\uac1c " + "\ud328\ud0a4\uc9c0 " + 
			"\uacbd\ub85c " + "{0}\uc5d0 " + "\ub300\ud55c " + 
			"\uc4f0\uae30 " + "\uc561\uc138\uc2a4 " + "\uad8c\ud55c\uc774 " + 
			"\uc5c6\uc2b5\ub2c8\ub2e4." },                    
		{ "Can Not Remove Jar",  "IRU00116: " +
			"\uc804\uac1c " + "\ud328\ud0a4\uc9c0 " + 
			"\uacbd\ub85c " + "{0}\uc774(\uac00) " + "\uc77d\uae30 " + 
			"\uc804\uc6a9\uc774\ubbc0\ub85c " + "\uc804\uac1c " + 
			"\ud328\ud0a4\uc9c0\ub97c " + "\uc81c\uac70\ud560 " + 
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Invalid Deployment Package Path",  "IRU00117:" +
                        "\uc800\uc7a5\ub41c " + "\uc804\uac1c " + 
						"\ud328\ud0a4\uc9c0 " + "\uacbd\ub85c\uac00 " + 
						"\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4. " + 
						"\uae30\ubcf8 " + "\uacbd\ub85c " + "{0}" + 
						"\uc774(\uac00) " + "\ubcf5\uc6d0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Back Level Agent",		 "IRU00118: " +
                        "\uc804\uac1c " + "\ub9c8\ubc95\uc0ac " + 
						"\ubc84\uc804 " + "{0}\uc774(\uac00) " + 
						"\ud638\ud658 " + "\ubd88\uac00\ub2a5\ud55c " + 
						"\uc5d0\uc774\uc804\ud2b8 " + "\ubc84\uc804 " + 
						"{1}\uc744(\ub97c) " + "\ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4." },
    { "IIALogShortCutWarrning", "IRU00119: \uacbd\uace0: \ub85c\uadf8 "+"\ud30c\uc77c\uc774 "+"2MB\ubcf4\ub2e4 " +
"\ud07d\ub2c8\ub2e4. " + "\ub85c\uadf8 " + "\uc815\ubcf4 " + "\uc911 " + "\uac00\uc7a5 " + "\ucd5c\uadfc\uc758 " + "2MB\ub9cc\uc774 " +
"\uc544\ub798\uc5d0 " + "\ud45c\uc2dc\ub429\ub2c8\ub2e4. " + "\uc790\uc138\ud55c " + "\ub0b4\uc6a9\uc740 " + "IRU_IIA.log\ub97c " +
"\ucc38\uc870\ud558\uc2ed\uc2dc\uc624. \n" + "\n"},                   

		{ "oneOrTwoOptionsRequired", "IRU00120: {2} "+"\ud0dc\uc2a4\ud06c\ub97c " +
			"\ud638\ucd9c\ud560 " + "\uacbd\uc6b0 " + "-{0} " +
			"\ub610\ub294 " + "-{1} " + "\uc18d\uc131\uc744 " +
			"\uc9c0\uc815\ud558\uac70\ub098 " + "\ub450 " +
			"\uc18d\uc131\uc744 " + "\ubaa8\ub450 " + "\uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },

		{ "optionIgnored", "IRU00121: \ud638\ucd9c " +
			"\uc635\uc158 " + "-{0}\uc744(\ub97c) " + "\uc0ac\uc6a9\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },

		// Rflag processing install messages
		{ "JAR BuildComplete", "IRU00122: Jar " + "\ud30c\uc77c " + "{0}\uc774(\uac00) " +
								  "\uc131\uacf5\uc801\uc73c\ub85c " +"\uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

		// One Click application messages
		{ "One Click Layout Properties Error", "IRU00124: " +"{0} " + "\ud30c\uc77c\uc744 " + "\ub85c\ub4dc\ud560 " +
			"\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4. \uc804\uac1c " + "\ud328\ud0a4\uc9c0\ub97c " +
			"\ube4c\ub4dc\ud560 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "No Windows Admin Privileges", "IRU00127: {0} " +
			"\uc0ac\uc6a9\uc790 " + "ID\uac00 " + "\ub85c\uceec " +
			"\uad00\ub9ac\uc790 " + "\uadf8\ub8f9\uc5d0 " +
			"\uc18d\ud558\uc9c0 " + "\uc54a\uac70\ub098 " + 
			"\ud574\ub2f9 " + "\uadf8\ub8f9\uc5d0 " +
			"\ud560\ub2f9\ub41c " + "\ud2b9\uad8c\uc774 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " +
			"\uc6d0\ud558\ub294 " + "\ud0dc\uc2a4\ud06c\ub97c " + "\uc218\ud589\ud558\ub824\uba74 " +
			"\ub85c\uceec " + "\uad00\ub9ac\uc790 " + 
			"\uadf8\ub8f9\uc5d0 " + "\uc18d\ud558\uac70\ub098 " + 
			"\ud574\ub2f9 " + "\uadf8\ub8f9\uc5d0 " + 
			"\ud560\ub2f9\ub41c " + "\ud2b9\uad8c\uc774 " + 
			"\uc788\uc5b4\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "No Linux Root Privileges", "IRU00155: " +
			"\uc0ac\uc6a9\uc790 " + "ID {0}\uc5d0 " + "\ub8e8\ud2b8 " +
			"\uc0ac\uc6a9 " + "\uad8c\ud55c\uc774 " + "\uc5c6\uc2b5\ub2c8\ub2e4. " +
			"\uc6d0\ud558\ub294 " + "\uc791\uc5c5\uc744 " + "\uc218\ud589\ud558\ub824\uba74 " +
			"\ub8e8\ud2b8 " + "\uc0ac\uc6a9 " + "\uad8c\ud55c\uc774 " + 
				"\uc788\uc5b4\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "logMessage174", "IRU00128: \ub3c4\uc6c0\ub9d0 " +
		"\uc2dc\uc2a4\ud15c\uc744 " + "\uc2dc\uc791\ud558\ub294 " +
		"\uc911\uc5d0 " + "\ubb38\uc81c\uc810\uc774 "+ "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

		{ "i5osUserLacksAuthority", "IRU00129: {0} " +
			"\uc0ac\uc6a9\uc790\uac00 " + "\uc774 " + "\ud0dc\uc2a4\ud06c\ub97c " +
			"\uc218\ud589\ud558\ub824\uba74 " + "\ud2b9\uc218 " + "\uad8c\ud55c\uc778 " +
			"*ALLOBJ, *SAVSYS, *JOBCTL, *SERVICE, *SPLCTL, " +
			"*SECADM, *AUDIT, *IOSYSCFG\uac00 " + "\uc788\uc5b4\uc57c " + 
			"\ud569\ub2c8\ub2e4." },

		// Add sbs to existing sbs group to a config file
		{ "ShouldSaveNewConfiguration", "IRU00130: " +
			"\uc194\ub8e8\uc158 " + "\uad6c\uc131\uc774 " +"\ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
			"\ubcc0\uacbd\uc0ac\ud56d\uc744 " + "\uc800\uc7a5\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },

		{ "genericFileCopyError", "IRU00131: " +
			"\uc194\ub8e8\uc158\uc5d0 " + "\ud544\uc694\ud55c " +
			"\ud30c\uc77c\uc744 " + "\ubcf5\uc0ac\ud560 " + "\ub54c " +
			"\uc624\ub958\uac00 " + "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " +
			"\uc790\uc138\ud55c " + "\ub0b4\uc6a9\uc740 " + "{0}\uc744(\ub97c) " +
			"\ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },

		{ "targetComputerBeginFence", "IRU00132: " +
			"{0}\uc5d0 " + "\ub300\ud55c " + "\ub85c\uadf8 " +
			"\uc815\ubcf4\ub97c " + "\uc2dc\uc791\ud558\uc600\uc2b5\ub2c8\ub2e4." },

		{ "targetComputerEndFence", "IRU00133: " +
			"{0}\uc5d0 " + "\ub300\ud55c " + "\ub85c\uadf8 " +
			"\uc815\ubcf4\ub97c " + "\uc885\ub8cc\ud558\uc600\uc2b5\ub2c8\ub2e4." },

		{ "Command return code x", "IRU00134: {0}\uc5d0 " +
			"\ub300\ud55c " + "\ub9ac\ud134 " + "\ucf54\ub4dc\uac00 " + 
			"{1}\uc785\ub2c8\ub2e4." },


	    // Messages in IRU02xxx series
		{ "The first letter has to be a letter", "IRU02000: "+
			"\ub4dc\ub77c\uc774\ube0c " + "\ud45c\uae30\uc758 " + "\uccab " + "\ubc88\uc9f8 " +
			"\ubb38\uc790\ub294 " + "\uc601\ubb38\uc790(A-Z)\uc5ec\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "The second character has to be a :",  "IRU02001: \ub4dc\ub77c\uc774\ube0c " +
				"\ud45c\uae30\uc758 " + "\ub450 " + "\ubc88\uc9f8 " + "\ubb38\uc790\ub294 " + "\ucf5c\ub860(:)\uc774\uc5b4\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "The third character has to be a \\",  "IRU02002: "+
				"\ub4dc\ub77c\uc774\ube0c " + "\ud45c\uae30\uc758 " + "\uc138 " + "\ubc88\uc9f8 " + "\ubb38\uc790\ub294 " + "\ubc31\uc2ac\ub798\uc2dc(\\)\uc5ec\uc57c " + "\ud569\ub2c8\ub2e4." },

		{ "Character not allowed : ",  "IRU02003: {0} " + "\ubb38\uc790\ub294 " + "\ud5c8\uc6a9\ub418\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Must have at least 4 characters.",  "IRU02004: " +
				"\ub4dc\ub77c\uc774\ube0c " + "\ubc0f " + "\ud3f4\ub354 " + "\uc774\ub984\uc744 " + "\uc9c0\uc815\ud558\uc2ed\uc2dc\uc624" + "(\uc608: c:\\Software)." },

		{ "Must have no more than 100 characters.",  "IRU02005: " +
				"\uc9c0\uc815\ud55c " + "\ub4dc\ub77c\uc774\ube0c " + "\ubc0f " + "\uacbd\ub85c\uac00 " + "\ub108\ubb34 " + "\uae41\ub2c8\ub2e4." },

		{ "Invalid_value",  "IRU02006: {0} " + "\ud56d\ubaa9\uc740 " + "{1}\uc5d0 " + "\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Missing_value", "IRU02007: {0}\uc5d0 " + "\ub300\ud55c " + "\uc62c\ubc14\ub978 " + "\uac12\uc774 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_prefix",  "IRU02008: {0} " + "\uc811\ub450\ubd80\uac00 " + "{1}\uc5d0 " + "\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Missing_prefix",  "IRU02009: {0}\uc758 " + "\ud544\uc218 " + "\uc811\ub450\ubd80\ub97c " + "\ucc3e\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_suffix",  "IRU02010: {0} " + "\uc811\ubbf8\ubd80\ub294 " + "{1}\uc5d0 " + "\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Missing_suffix",  "IRU02011: {0}\uc758 " + "\ud544\uc218 " + "\uc811\ubbf8\ubd80\ub97c " + "\ucc3e\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_substring", "IRU02012: {0} " + "\ubd80\uc18d " + "\ubb38\uc790\uc5f4\uc740 " + "{1}\uc5d0 " + "\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Missing_substring",  "IRU02013: {0}\uc758 " + "\ud544\uc218 " + "\ubd80\uc18d " + "\ubb38\uc790\uc5f4\uc744 " + "\ucc3e\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_character", "IRU02014: {0} " + "\ubb38\uc790\ub294 " + "{1}\uc5d0 " + "\ub300\ud574 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Missing_character",  "IRU02015: {0}\uc758 " + "\ud544\uc218 " + "\ubb38\uc790\ub97c " + "\ucc3e\uc744 " + "\uc218 " + "\uc5c6\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_outside_range",  "IRU02016: {2}\uc5d0 " + "\ub300\ud55c " + "\ud56d\ubaa9\uc774 " + "{0} - {1} " + "\ubc94\uc704\ub97c " + "\ubc97\uc5b4\ub0ac\uc2b5\ub2c8\ub2e4." },

		{ "Invalid_inside_range",  "IRU02017: {2}\uc5d0 " + "\ub300\ud55c " + "\ud56d\ubaa9\uc774 " + "{0} - {1} " + "\ubc94\uc704 " + "\ub0b4\uc5d0 " + "\uc788\uc2b5\ub2c8\ub2e4." },

		{ "SelectionInvalid",  "IRU02018: \uc120\ud0dd\uc0ac\ud56d\uc774 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

        { "StringTooLong",  "IRU02019: \ucd5c\ub300 " +
				    "\uae38\uc774\ub294 " + "{0}\uc790\uc785\ub2c8\ub2e4." },

        { "StringTooShort",  "IRU02020: \ucd5c\uc18c " +
				    "\uae38\uc774\ub294 " + "{0}\uc790\uc785\ub2c8\ub2e4." },

        { "PasswordMatchError", "IRU02021: " +
				    "\ud544\ub4dc\uac00 " + "\uc77c\uce58\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "invalid inifile",  "IRU02022: {0} " +
			"\uc194\ub8e8\uc158 " + "\ud30c\uc77c\uc774 " + "\uc5c6\uac70\ub098 " + "\uc4f0\uae30 " + "\uac00\ub2a5\ud558\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		// variable types incompatible
		{ "logMessage158", "IRU02023: " +
				"\ud638\ud658\ub418\uc9c0 " + "\uc54a\ub294 " +
				"\ubcc0\uc218 " + "\uc720\ud615\uc774 \"{0}\" " + "\ubcc0\uc218\ub97c " +
				"\uacf5\uc720\ud558\ub824\uace0 " + "\uc2dc\ub3c4\ud558\uc600\uc2b5\ub2c8\ub2e4." },

				// One Click IIA
		{ "Application Configuration Required", "IRU02024: " +
				"\ub2e4\uc74c " + "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc744 " + "\uad6c\uc131\ud574\uc57c " +
				"\uc774 " + "\ud0dc\uc2a4\ud06c\uac00 " + "\uc804\uac1c " + "\uac00\ub2a5\ud569\ub2c8\ub2e4.\n" +
				"{0}\n" + "\uc9c0\uae08 " + "\uc774 " + "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc744 " +
				"\uad6c\uc131\ud560 " + "\uc804\uac1c " + "\ub9c8\ubc95\uc0ac\ub97c " + "\uc2e4\ud589\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },

		// One Click JSPD
		{ "Invalid Parameter", "IRU02025: " +
			"\uad6c\uc131 " + "\ub9e4\uac1c\ubcc0\uc218 " + "\uc911 " + "\ud558\ub098 " + "\uc774\uc0c1\uc758 " +
			"\uac12\uc774 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4. " + "\uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc740 " + "\uac01\uac01\uc758 " + "\ub9e4\uac1c\ubcc0\uc218\ub294 " + "\ube68\uac04\uc0c9 X\ub85c " + "\ud45c\uc2dc\ub429\ub2c8\ub2e4. " +
			"\uc624\ub958\ub97c " + "\uc815\uc815\ud55c " + "\ud6c4 " + "\uacc4\uc18d\ud558\uc2ed\uc2dc\uc624." },

		{ "Invalid Deployer Config", "IRU03060: \uad6c\uc131 " + "\ud30c\uc77c\uc774 " + "\uc62c\ubc14\ub974\uc9c0 " + "\uc54a\uc2b5\ub2c8\ub2e4." },

		{ "Deployer Not Ready Text", "IRU03063: \uc804\uac1c\ud560 " + "\uc900\ube44\uac00 " +
			 "\uc644\ub8cc\ub418\uc9c0 " + "\uc54a\uc558\uc2b5\ub2c8\ub2e4. " + "\uc774\uc804\uc758 " + 
			 "\ubaa8\ub4e0 " + "\ub2e8\uacc4\uac00 " + "\uc644\ub8cc\ub418\uc5c8\ub294\uc9c0 " +
			 "\ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

		// Deployment result messages
		{ "InstallSuccessPrefix", "IRU03000: {0}\uc758 \uc804\uac1c\uc5d0 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4." },
		{ "InstallFailurePrefix", "IRU03001: {0}\uc758 \uc804\uac1c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "TimeoutPrefix", "IRU03002: \uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 {0}\uc774(\uac00) " +
			"\uc804\uac1c\ub97c \uc644\ub8cc\ud558\ub3c4\ub85d \uae30\ub2e4\ub9ac\ub294 \ub3d9\uc548 \uc2dc\uac04 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "No security key", "IRU03057: \uc804\uac1c \ub9c8\ubc95\uc0ac\uc5d0 \uc554\ud638\uac00 " +
			"\uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Handshake failure", "IRU03003: {0} \ucef4\ud4e8\ud130\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778 " +
			"IBM Installation Agent\ub97c \uc804\uac1c \ub9c8\ubc95\uc0ac\uc758 \ub610\ub2e4\ub978 " +
			"\uc778\uc2a4\ud134\uc2a4\uc5d0\uc11c \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4." },
		{ "Authenication failure", "IRU03004: \uc804\uac1c \ub9c8\ubc95\uc0ac \ubc0f \ub300\uc0c1 " +
			"\ucef4\ud4e8\ud130 {0}\uc758 \uc554\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Signing failure", "IRU03005: \uc804\uac1c \ub9c8\ubc95\uc0ac \ubc0f \ub300\uc0c1 " +
			"\ucef4\ud4e8\ud130\uc758 \uc554\ud638\ub97c \ube44\uad50\ud560 \ub54c \ubb38\uc81c\uc810\uc774 " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "no keys on target", "IRU03065: {0} \ub300\uc0c1 \ucef4\ud4e8\ud130\uc5d0 \uc554\ud638\uac00 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Generic failure", "IRU03006: {0} \ucef4\ud4e8\ud130\uc5d0\uc11c \uc624\ub958\uac00 " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Installation interrupted by user", "IRU03007: \uc804\uac1c \ud504\ub85c\uc138\uc2a4\uac00 " +
			"\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "AllRpmsInstalled", "IRU03008: \ubaa8\ub4e0 RPM\uc774 \uc774\ubbf8 \uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Rpm Already installed", "IRU03009: {0} RPM\uc774 \uc774\ubbf8 \uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Rpm is installing", "IRU03010: {0} RPM\uc5d0 \ub300\ud55c \uc804\uac1c\ub97c \uc2dc\uc791 " +
			"\uc911\uc785\ub2c8\ub2e4." },
		{ "DNS resolution error", "IRU03011: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 \ud638\uc2a4\ud2b8 " +
			"\uc774\ub984\uc744 \ub3c4\uba54\uc778 \uc774\ub984 \uc11c\ubc84\ub85c \ubd84\uc11d\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Agent connect failure", "IRU03012: \uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 \ub300\uc0c1 " +
			"\ucef4\ud4e8\ud130\uc758 IBM Installation Agent\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Agent connection lost", "IRU03013: {0} \ucef4\ud4e8\ud130\uc5d0 \ub300\ud55c \uc5f0\uacb0\uc774 " +
			"\ub04a\uc5b4\uc84c\uc2b5\ub2c8\ub2e4." },
		{ "installation failed", "IRU03014: \uc804\uac1c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Data Socket Created on Port", "IRU03015: \ub370\uc774\ud130 \uc18c\ucf13\uc774 {0} " +
			"\ud3ec\ud2b8\uc5d0 \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Port_Configured_ISI", "IRU03016: \uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 \ub370\uc774\ud130 " +
			"\ud3ec\ud2b8\ub85c \ud3ec\ud2b8 \ubc88\ud638 {0}\uc744(\ub97c) \uc0ac\uc6a9\ud558\ub3c4\ub85d " +
			"\uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ud574\ub2f9 \ud3ec\ud2b8\ub294 \uc774\ubbf8 \ub2e4\ub978 " +
			"\ud504\ub85c\uc138\uc2a4\uc5d0\uc11c \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4." },
		{ "ProgrammerError", "IRU03017: \ub0b4\ubd80 \ud504\ub85c\uadf8\ub798\ubc0d \uc624\ub958\uac00 " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Installation Complete", "IRU03018: \ud0dc\uc2a4\ud06c \uc804\uac1c\uac00 " +
			"\uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Installation Unsuccessful", "IRU03019: \ud0dc\uc2a4\ud06c \uc804\uac1c\uc5d0 " +
			"\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "OsMismatch", "IRU03020: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 \uc6b4\uc601 \uccb4\uc81c\uac00 " +
			"\ud0dc\uc2a4\ud06c\uc758 \uc6b4\uc601 \uccb4\uc81c\uc640 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "cannot connect webserver", "IRU03021: \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 \uc2a4\ud14c\uc774\uc9d5 " +
			"\uc11c\ubc84\ub85c\ubd80\ud130 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \ud655\ubcf4\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "installBegun", "IRU03022: {0}\uc5d0 \ub300\ud55c \uc804\uac1c\uac00 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4." },
		{ "Already Installed", "IRU03023: {0} \uc804\uac1c\uac00 \ubc1c\uc0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Files not exec", "IRU03024: {0}\uc740(\ub294) \uc2e4\ud589 \ud30c\uc77c\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "error unpacking", "IRU03025: {0}\uc758 \uc804\uac1c \ud328\ud0a4\uc9c0\ub97c \uc5b8\ud329\ud558\ub294 " +
			"\uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "cannot find jar", "IRU03026: \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 {0} \uc804\uac1c " +
			"\ud328\ud0a4\uc9c0\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "GetJar Failure", "IRU03027: \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 {0} \uc804\uac1c " +
			"\ud328\ud0a4\uc9c0\ub97c \ud655\ubcf4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "OsSerializedMachine", "IRU03028: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 \uc608\uc0c1 \uc6b4\uc601 " +
			"\uccb4\uc81c\ub294 {0}\uc785\ub2c8\ub2e4." },
		{ "OsInstallMachine", "IRU03029: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 \uc6b4\uc601 \uccb4\uc81c\ub294 " +
			"{0}\uc785\ub2c8\ub2e4." },
		{ "AddAppGetJarFailure", "IRU03030: \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 \uc0ac\uc6a9\uc790 \uc815\uc758 " +
			"\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uad6c\uc131 \uc815\ubcf4\ub97c \ud655\ubcf4\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Install Failure With Error", "IRU03061: {0}\uc5d0 \ub300\ud55c \uc804\uac1c \uc2e4\ud328: {1}" },
		{ "IIA_RECONNECT_FAILED", "IRU00060: \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84\uc640\uc758 \ud1b5\uc2e0 " +
			"\uc7ac\uc124\uc815\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "IIA_RECONNECT_SUCCEEDED", "IRU00061: \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84\uc640\uc758 \ud1b5\uc2e0\uc774 " +
			"\uc131\uacf5\uc801\uc73c\ub85c \ub2e4\uc2dc \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "IIA_WILL_RESTART", "IRU00062: {0} \uc804\uac1c \uc911\uc5d0 \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 " +
			"\ub2e4\uc2dc \uc2dc\uc791\ub429\ub2c8\ub2e4. \uc77c\ub2e8 \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 " +
			"\ub2e4\uc2dc \uc2dc\uc791\ub418\uba74 \uc0ac\uc6a9\uc790\uc5d0\uac8c \ud1b5\uc9c0\ub429\ub2c8\ub2e4." },
		{ "IIA_HAS_RESTARTED", "IRU00063: \ub300\uc0c1 \ucef4\ud4e8\ud130\uac00 \ub2e4\uc2dc " +
			"\uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Agent not responding", "IRU03064: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 IBM Installation " +
			"Agent\uac00 \uc751\ub2f5\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc804\uac1c\uac00 " +
			"\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Previously Installed", "IRU03066: {0}\uc740(\ub294) \ub300\uc0c1 \ucef4\ud4e8\ud130\uc5d0 \uc774\ubbf8 " +
			"\uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "GetJarFailureOutOfSpace", "IRU03070: \ub300\uc0c1 \ucef4\ud4e8\ud130\uc5d0\uc11c \ud544\uc218 " +
			"\ud30c\uc77c\uc744 \uc218\uc2e0\ud558\uac70\ub098 \uc5b8\ud329\ud560 \uc218 \uc5c6\uc74c: {0}" },
		{ "InvalidSerFileSelected", "IRU03071: \uc120\ud0dd\ud55c .ser \ud30c\uc77c\uc774 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "invalidKeyStore", "IRU03072: \ud0a4 \uc2a4\ud1a0\uc5b4\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "remoteAgentVersion", "IRU03073: \ub300\uc0c1 \ucef4\ud4e8\ud130 {0}\uc740(\ub294) IBM " +
			"Installation Agent\uc758 \uc2e4\ud589 \ubc84\uc804 {1}\uc785\ub2c8\ub2e4." },
		{ "remoteDeployerVersion", "IRU03074: \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84 {0}\uc758 \uc804\uac1c " +
			"\ub9c8\ubc95\uc0ac \ubc84\uc804\uc774 {1}\uc785\ub2c8\ub2e4." },
		{ "No user Program Log Message", "IRU03075: \uc0ac\uc6a9\uc790 \ud504\ub85c\uadf8\ub7a8 jar " +
			"{0}\uc774(\uac00) \uc5c6\uc2b5\ub2c8\ub2e4. {1} \uc804\uac1c\uac00 \ubc1c\uc0dd\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Deployment cancelled for alias", "IRU03076: {0}\uc740(\ub294) {1}\uacfc(\uc640) \ub3d9\uc77c\ud55c " +
			"\ub300\uc0c1 \ucef4\ud4e8\ud130\uc785\ub2c8\ub2e4. \ub300\uc0c1 \ucef4\ud4e8\ud130 {0}\uc5d0\uc11c " +
			"\uc804\uac1c\uac00 \ucde8\uc18c\ub429\ub2c8\ub2e4." },
		{ "invalidDeploymentPrompt", "IRU03804: \uc804\uac1c \ud504\ub86c\ud504\ud2b8\uac00 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4. Solution Deployer\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624. " +
			"\uc804\uac1c\uac00 \uc911\uc9c0\ub429\ub2c8\ub2e4." },

		// Custom software messages
		{ "Invalid Size #", "IRU04001: \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ud06c\uae30\ub294 0\ubcf4\ub2e4 " +
			"\ucee4\uc57c \ud558\uba70 \uc18c\uc218 \uac12\uc744 \ud3ec\ud568\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Directory doesn't exist", "IRU04002: \uc9c0\uc815\ud55c \ub8e8\ud2b8 \ub514\ub809\ud1a0\ub9ac\uac00 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Invalid_File", "IRU04004: {0}\uc740(\ub294) \uc62c\ubc14\ub978 \ud30c\uc77c\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "File_Name_Used", "IRU04005: \uc9c0\uc815\ud55c \uc804\uac1c \ud328\ud0a4\uc9c0 \uc774\ub984\uc744 " +
			"{0} \uc0ac\uc6a9\uc790 \uc815\uc758 \uc18c\ud504\ud2b8\uc6e8\uc5b4\uc5d0\uc11c \uc774\ubbf8 \uc0ac\uc6a9 " +
			"\uc911\uc785\ub2c8\ub2e4." },
		{ "Log file requirements", "IRU04007: \uc751\ub2f5 \ubc29\ubc95\uc73c\ub85c \ub85c\uadf8 \ud30c\uc77c\uc744 " +
			"\uc120\ud0dd\ud55c \uacbd\uc6b0, \ubaa8\ub4e0 \uc785\ub825 \ud544\ub4dc\uac00 \ud544\uc218\uc785\ub2c8\ub2e4." },
		{ "AddAppGeneralException", "IRU04009: \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc5ec \uc0ac\uc6a9\uc790 " +
			"\uc815\uc758 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Invalid add app in config", "IRU04010: \uc5f4\ub824\uc9c4 \uad6c\uc131\uc5d0 \uc790\uc6d0\uc744 " +
			"\uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 \ub2e4\uc74c\uacfc \uac19\uc740 \uc0ac\uc6a9\uc790 \uc815\uc758 " +
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. {0} \uc0ac\uc6a9\uc790 " +
			"\uc815\uc758 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uad6c\uc131\uc5d0\uc11c \uc81c\uac70\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
		{ "Custom app loading error", "IRU04011: \ub2e4\uc74c \uc0ac\uc6a9\uc790 \uc815\uc758 " +
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4 \ub85c\ub4dc \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {0}." },
		{ "Same_Name", "IRU04012: \"{0}\" \uc774\ub984\uc758 \uc0ac\uc6a9\uc790 \uc815\uc758 " +
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \uc774\ubbf8 \uc874\uc7ac\ud569\ub2c8\ub2e4." },
		{ "Empty File", "IRU04013: {0}\uc758 \ud30c\uc77c \uc774\ub984 \ud544\ub4dc\ub294 \uac12\uc744 " +
			"\ud3ec\ud568\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "Invalid File Name Character", "IRU04014: {0} \ucd94\uc801 \ud30c\uc77c \uc774\ub984\uc740 " +
			"\"{1}\"\uc790\ub97c \ud3ec\ud568\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Invalid File Size", "IRU04015: {0}\uc740(\ub294) {1} \ucd5c\ub300 \ud30c\uc77c \ud06c\uae30\uc5d0 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uac12\uc785\ub2c8\ub2e4." },
		{ "Trace File Maxed Out", "IRU04016: {0} \ucd94\uc801 \ub85c\uadf8 \ud30c\uc77c\uc774 \uc9c0\uc815\ud55c " +
			"\ucd5c\ub300 \ud30c\uc77c \ud06c\uae30\uc5d0 \ub3c4\ub2ec\ud588\uc2b5\ub2c8\ub2e4. \ud6c4\uc18d \ucd94\uc801 " +
			"\uc815\ubcf4\uac00 \ub85c\uadf8\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

		// Migration messages
		{ "Invalid number of arguments", "IRU04017: \uc9c0\uc815\ud55c \uc778\uc218\uc758 \uc218\uac00 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Bad suite", "IRU04018: \uc194\ub8e8\uc158 {0}\uc5d0 \ub300\ud574 \uc9c0\uc815\ud55c \uac12\uc774 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Bad targetSuite", "IRU04019: \ub300\uc0c1 \uc194\ub8e8\uc158 {0}\uc5d0 \ub300\ud574 \uc9c0\uc815\ud55c " +
			"\uac12\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Bad iniFile", "IRU04020: \uad6c\uc131 \ud30c\uc77c {0}\uc5d0 \ub300\ud574 \uc9c0\uc815\ud55c \uac12\uc774 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Unexpected error", "IRU04021: \uc774\uc8fc \uc911 \uc608\uc0c1\ud558\uc9c0 \ubabb\ud55c \uc624\ub958\uac00 " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Bad configKey", "IRU04022: \uad6c\uc131 \ud0a4 {0}\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uac12\uc774 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Invalid iniFile format", "IRU04023: \uad6c\uc131 \ud30c\uc77c \ud615\uc2dd\uc774 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Group with unsupported os", "IRU04024: {1} \uc6b4\uc601 \uccb4\uc81c\uac00 \ub300\uc0c1 " +
			"\uc194\ub8e8\uc158\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c {0} \uadf8\ub8f9\uc774 " +
			"\uc774\uc8fc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Group with unsupported language", "IRU04025: {1}\uc774(\uac00) \ub300\uc0c1 \uc194\ub8e8\uc158\uc5d0\uc11c " +
			"\uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c {0} \uadf8\ub8f9\uc774 \uc774\uc8fc\ub418\uc9c0 " +
			"\uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Group with unsupported software", "IRU04026: \ub300\uc0c1 \uc194\ub8e8\uc158\uc5d0\uc11c " +
			"\uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c {0} \uc81c\ud488\uc774 {1} \uadf8\ub8f9\uc5d0 \ub300\ud574 " +
			"\uc774\uc8fc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Computer with unsupported software", "IRU04027: \ub300\uc0c1 \uc194\ub8e8\uc158\uc5d0\uc11c " +
			"\uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c {0} \uc81c\ud488\uc774 {1} \ucef4\ud4e8\ud130\uc5d0 " +
			"\ub300\ud574 \uc774\uc8fc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "Error setting sbs flag", "IRU04028: SBSSolution \ud50c\ub798\uadf8 \uc124\uc815 \uc911\uc5d0 " +
			"\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Group contents", "IRU04029: \uadf8\ub8f9 {0}\uc5d0 \uc2dc\uc2a4\ud15c {1}\uc774(\uac00) " +
			"\ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },

		// Builder messages
		{ "logMessage1", "IRU06001: \ud504\ub85c\uadf8\ub7a8\uc774 \uc62c\ubc14\ub974\uac8c \uc2dc\uc791\ub418\uc9c0 " +
			"\uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "logMessage2", "IRU06002: Java \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage3", "IRU06003: SAX \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage4", "IRU06004: \ube44\uc5b4 \uc788\ub294 \uc2a4\ud0dd \uc608\uc678 \ubc1c\uc0dd: " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 XML \ud30c\uc77c\uc785\ub2c8\ub2e4." },
		{ "logMessage5", "IRU06005: {1} \ud074\ub798\uc2a4\uc5d0 \ub300\ud574 {0} \uba54\uc18c\ub4dc\ub97c " +
			"\ud638\ucd9c\ud560 \ub54c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage6", "IRU06006: \uc0dd\uc131\uc790\uc5d0 \uc561\uc138\uc2a4\ud560 \ub54c \uc624\ub958\uac00 " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage7", "IRU06007: \ud329\ud1a0\ub9ac \ucc98\ub9ac\uae30\ub97c \uc2dc\uc791\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage8", "IRU06008: {0} \ub85c\ucf00\uc77c\uc5d0 \ub300\ud574 \uba85\uc2dc\ub41c \ud30c\uc77c\uc744 " +
			"\ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage9", "IRU06009: 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c {1}\uc744(\ub97c) " +
			"\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ub7a9\ud37c {0}\uc5d0\uc11c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage10", "IRU06010: {0} \uc751\ub2f5 \ud30c\uc77c\uc774 \ucd94\uac00\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "logMessage11", "IRU06011: {1} \ubc88\ub4e4\uc5d0\uc11c {0} \ud0a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage12", "IRU06012: \uc9c0\uc815\ud55c \uc124\uce58 \ud06c\uae30\uac00 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage13", "IRU06013: \ubcc0\uc218\uac00 \ucd94\uac00\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "logMessage14", "IRU06014: 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c\uc774 " +
			"\uc791\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "logMessage15", "IRU06015: 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c {1}\uc774(\uac00) " +
			"\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ub7a9\ud37c {0}\uc5d0\uc11c \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage16", "IRU06016: \uc2a4\ud0a4\ub9c8 \ud655\uc778\uc774 \uc791\ub3d9\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
		{ "logMessage17", "IRU06017: XML \ubb38\uc11c\uc758 \ucc98\ub9ac\uac00 \uc900\ube44\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage18", "IRU06018: 2\uc9c4 \ud30c\uc77c {0}\uc758 \uc791\uc131\uc5d0 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage20", "IRU06020: XML \ubb38\uc11c\ub97c \ucc98\ub9ac \uc911\uc785\ub2c8\ub2e4." },
		{ "logMessage21", "IRU06021: XML \ubb38\uc11c \ucc98\ub9ac\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage22", "IRU06022: {1} \uc5b8\uc5b4\uc5d0 \ub300\ud55c \ud30c\uc77c \uc138\ud2b8 {0}\uc744(\ub97c) " +
			"\ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage23", "IRU06023: {0} \uc5b8\uc5b4\ub294 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage24", "IRU06024: \uba85\uc2dc\ub41c \ud30c\uc77c {0}\uc744(\ub97c) \uc791\uc131\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage25", "IRU06025: \ub2e4\uc74c\uacfc \uac19\uc740 SAX \uacbd\uace0\uac00 {0}\uc5d0\uc11c " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {1}" },
		{ "logMessage26", "IRU06026: \ub2e4\uc74c\uacfc \uac19\uc740 SAX \uc624\ub958\uac00 {0}\uc5d0\uc11c " +
			"\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {1}" },
		{ "logMessage27", "IRU06027: \ub2e4\uc74c\uacfc \uac19\uc740 SAX\uc758 \uc2ec\uac01\ud55c \uc624\ub958\uac00 " +
			"{0}\uc5d0\uc11c \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {1}" },
		{ "logMessage28", "IRU06028: {0}\uc740(\ub294) \uc62c\ubc14\ub978 \uc6b4\uc601 \uccb4\uc81c\uac00 " +
			"\uc544\ub2d9\ub2c8\ub2e4." },
		{ "logMessage30", "IRU06030: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uc194\ub8e8\uc158\uc5d0 " +
			"\ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage31", "IRU06031: {1}\uc758 XML \ud0dc\uadf8 <{0}>\uc744(\ub97c) \ubcc0\ud658\ud560 \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage36", "IRU06036: \uc194\ub8e8\uc158 \ube4c\ub354\uac00 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 " +
			"\ud30c\uc77c {0}\uc744(\ub97c) \uc77d\ub294 \uc911\uc785\ub2c8\ub2e4." },
		{ "logMessage37", "IRU06037: 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c {0}\uc758 " +
			"\ucee8\ud150\uce20\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage38", "IRU06038: {0} \ud30c\uc77c\uc740 \uc62c\ubc14\ub978 2\uc9c4 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 " +
			"\ud30c\uc77c\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "logMessage40", "IRU06040: {1} \uc694\uc18c\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \"{0}\" " +
			"\ub370\uc774\ud130\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage41", "IRU06041: {0} \uc678\ubd80 jar\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage42", "IRU06042: {0} \uc678\ubd80 jar\uc5d0 \uc9c0\uc815\ud55c \uac12\uc774 .jar " +
			"\ud30c\uc77c\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "logMessage43", "IRU06043: \uc785\ub825 \ud504\ub85c\uadf8\ub7a8\uc774 \uc774\ubbf8 \uc194\ub8e8\uc158\uc5d0\uc11c " +
			"\uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4. {0}" },
		{ "logMessage44", "IRU06044: \uc785\ub825 \ud504\ub85c\uadf8\ub7a8\uc744 \uc194\ub8e8\uc158\uc5d0 " +
			"\ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage45", "IRU06045: \uc885\ub8cc \ud504\ub85c\uadf8\ub7a8\uc774 \uc774\ubbf8 \uc194\ub8e8\uc158\uc5d0\uc11c " +
			"\uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4. {0}" },
		{ "logMessage46", "IRU06046: \uc885\ub8cc \ud504\ub85c\uadf8\ub7a8\uc744 \uc194\ub8e8\uc158\uc5d0 " +
			"\ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage47", "IRU06047: \uacf5\uc720 \ubcc0\uc218 {1}\uc5d0 \ub300\ud55c \uae30\ubcf8 \ub370\uc774\ud130 " +
			"\"{0}\"\uc774(\uac00) \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage49", "IRU06048: {0} \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage50", "IRU06049: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uc194\ub8e8\uc158\uc5d0 " +
			"\ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage51", "IRU06050: \uc194\ub8e8\uc158\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c {0} " +
			"\uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uc194\ub8e8\uc158\uc5d0 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " },
		{ "logMessage52", "IRU06051: \uc785\ub825 \ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud55c \uc2dc\uac04 \uc885\ub8cc " +
			"\uc18d\uc131 \uac12\uc740 0\ubcf4\ub2e4 \ucee4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage53", "IRU06052: \uae30\ubcf8 \ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud55c \uc2dc\uac04 \uc885\ub8cc " +
			"\uc18d\uc131 \uac12\uc740 0\ubcf4\ub2e4 \ucee4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage54", "IRU06053: \uc885\ub8cc \ud504\ub85c\uadf8\ub7a8\uc5d0 \ub300\ud55c \uc2dc\uac04 \uc885\ub8cc " +
			"\uc18d\uc131 \uac12\uc740 0\ubcf4\ub2e4 \ucee4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage55", "IRU06054: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c " +
			"\ud544\uc218 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub85c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage56", "IRU06055: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c " +
			"\uace0\uac1d\uc73c\ub85c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage57", "IRU06056: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c " +
			"\uc81c\uacf5\uc790\ub85c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage58", "IRU06057: {0} \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 \uc874\uc7ac\ud558\uc9c0 " +
			"\uc54a\uc73c\ubbc0\ub85c \ucda9\ub3cc\ub85c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage59", "IRU06058: \uae30\ubcf8 \ubc88\uc5ed \uc5b8\uc5b4\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage60", "IRU06059: \ubcf5\uc218\uc758 \uae30\ubcf8 \ubc88\uc5ed \uc5b8\uc5b4\ub294 " +
			"\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage62", "IRU06061: {0} \uc694\uc18c\ub294 translatedKey \uc18d\uc131\uc744 \uc9c0\uc815\ud558\uc9c0\ub9cc " +
			"\uc694\uc18c \ub370\uc774\ud130\ub97c \ud3ec\ud568\ud569\ub2c8\ub2e4. \ub458 \ub2e4 \ud3ec\ud568\uc2dc\ud0ac \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage63", "IRU06062: {0} \uc720\ud615 \uc18d\uc131\uc744 \uac16\ub294 logMessage \uc694\uc18c\uac00 " +
			"\ud544\uc694\ud569\ub2c8\ub2e4." },
		{ "logMessage70", "IRU06069: {1} \ud504\ub85c\uadf8\ub7a8 \uc720\ud615\uc758 \uacbd\uc6b0 {0}\uc774(\uac00) " +
			"\ud544\uc694\ud569\ub2c8\ub2e4." },
		{ "logMessage71", "IRU06070: {0}\uc740(\ub294) {1} \uadf8\ub8f9\uc5d0\uc11c \uc911\ubcf5\ub41c \ud638\uc2a4\ud2b8 " +
			"\uc774\ub984\uc785\ub2c8\ub2e4." },
		{ "logMessage72", "IRU06071: {0}\uc740(\ub294) {1} \uadf8\ub8f9\uc5d0\uc11c \uc911\ubcf5\ub41c \uc2dc\uc2a4\ud15c " +
			"\uc774\ub984\uc785\ub2c8\ub2e4." },
		{ "logMessage73", "IRU06072: {0} \uc5b8\uc5b4\uc5d0 \ubbf8\ub514\uc5b4 \ud30c\uc77c \ubaa9\ub85d\uc744 " +
			"\uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc5b8\uc5b4\ub9c8\ub2e4 \ucd5c\uc18c\ud55c \ud558\ub098\uc758 " +
			"\ubbf8\ub514\uc5b4 \ud30c\uc77c \uc138\ud2b8\uac00 \uc9c0\uc815\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage74", "IRU06073: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 {1} \uadf8\ub8f9\uc5d0 \uc874\uc7ac\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage75", "IRU06074: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 {1} \ucef4\ud4e8\ud130\uc5d0 \uc774\ubbf8 " +
			"\uc874\uc7ac\ud569\ub2c8\ub2e4." },
		{ "logMessage76", "IRU06075: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 \ud574\ub2f9 \uc6b4\uc601 \uccb4\uc81c \ubc0f " +
			"\uc5b8\uc5b4\uc5d0 \ub300\ud55c \uc194\ub8e8\uc158\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage77", "IRU06076: {0} \ubcc0\uc218 \uc774\ub984\uc774 {1} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uc5d0 " +
			"\uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage78", "IRU06077: {0} \uc785\ub825\uc774 {1} \ubcc0\uc218\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage79", "IRU06078: Solution Enabler\uc5d0\uc11c {0} \uc6b4\uc601 \uccb4\uc81c\ub97c \uc9c0\uc6d0\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage80", "IRU06079: {0}\uc740(\ub294) \uc911\ubcf5\ub41c \uadf8\ub8f9 \uc774\ub984\uc785\ub2c8\ub2e4." },
		{ "logMessage81", "IRU06080: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4\uac00 {1} \uadf8\ub8f9\uc5d0 \uc774\ubbf8 " +
			"\uc874\uc7ac\ud569\ub2c8\ub2e4." },
		{ "logMessage87", "IRU06086: programType \uc18d\uc131\uac12\uc774 \"rpm\"\uc77c \uacbd\uc6b0 programName " +
			"\uc18d\uc131\uc744 \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage88", "IRU06087: programType \uc18d\uc131\uac12\uc774 \"rpm\"\uc77c \uacbd\uc6b0 <argument> " +
			"\uc694\uc18c\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage89", "IRU06088: \ubaa8\ub4e0 \uadf8\ub8f9 \uc774\ub984 \uc18d\uc131\uc740 \uc801\uc5b4\ub3c4 1\uc790 " +
			"\uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage90", "IRU06089: {0} \uc194\ub8e8\uc158\uc5d0\uc11c {1} \uc6b4\uc601 \uccb4\uc81c\ub97c " +
			"\uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage91", "IRU06090: \uc804\uac1c \ub9c8\ubc95\uc0ac\uc5d0\uc11c {0} \uc5b8\uc5b4\ub97c \uc9c0\uc6d0\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage92", "IRU06091: {0} \uc194\ub8e8\uc158\uc5d0\uc11c {1} \uc5b8\uc5b4\ub97c \uc9c0\uc6d0\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage93", "IRU06092: programType \uc18d\uc131\uac12\uc774 \"rpm\"\uc774 \uc544\ub2d0 \uacbd\uc6b0 " +
			"<rpmPackages> \uc694\uc18c\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage95", "IRU06094: \ubaa8\ub4e0 \uc2dc\uc2a4\ud15c \ud638\uc2a4\ud2b8 \uc774\ub984 \uc18d\uc131\uc740 " +
			"\uc801\uc5b4\ub3c4 1\uc790 \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage96", "IRU06095: solutionFileName\uc744 \uba85\ub839\ud589 \ub610\ub294 \uc194\ub8e8\uc158 " +
			"\ub7a9\ud37c\uc5d0 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage97", "IRU06096: \ubaa8\ub4e0 \uc2dc\uc2a4\ud15c \uc774\ub984 \uc18d\uc131\uc740 \uc801\uc5b4\ub3c4 " +
			"1\uc790 \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage98", "IRU06097: \uc804\uac1c \ub9c8\ubc95\uc0ac\uac00 \ubcc0\uacbd\uc0ac\ud56d\uc744 \uc194\ub8e8\uc158 " +
			"\ud30c\uc77c\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage99", "IRU06098: \ud0dc\uc2a4\ud06c\uc5d0 \uc804\uac1c\ud560 \ucef4\ud4e8\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage100", "IRU06099: {0} \ud30c\uc77c\uc740 \ud655\uc7a5\uc790\uac00 .xml\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage168", "IRU06161: {0} \ud30c\uc77c\uc740 \ud655\uc7a5\uc790\uac00 .sxml\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage169", "IRU06162: {0} \ud30c\uc77c\uc740 \ud655\uc7a5\uc790\uac00 .axml\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "Prepend Current Dir", "IRU06100: {0} \ud30c\uc77c\uc744 \uae30\ubcf8\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4." },
		{ "logMessage143", "IRU06130: SAX \uad6c\ubb38 \ubd84\uc11d\uae30 {0}\uc774(\uac00) \ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage113", "IRU06109: \ucef4\ud4e8\ud130\uac00 \uc2dd\ubcc4\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage114", "IRU06110: \uc9c0\uc815\ud55c {0} \uc18d\uc131\uc774 {1} \uc18d\uc131\uacfc " +
			"\ucda9\ub3cc\ud569\ub2c8\ub2e4." },
		{ "logMessage115", "IRU06111: <translationLanguages> \uc694\uc18c\uc5d0 \uae30\ubcf8\uac12\uc73c\ub85c \uc9c0\uc815\ud55c " +
			"\uc5b8\uc5b4\ub97c <language> \uc694\uc18c\ub85c\ub3c4 \ud3ec\ud568\uc2dc\ucf1c\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage129", "IRU06129: {2} \ub85c\ucf00\uc77c\uc5d0 \ub300\ud55c {1} \ubc88\ub4e4\uc5d0\uc11c {0} \ud0a4\ub97c " +
			"\ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage147", "IRU06131: {1} 2\uc9c4 \uc194\ub8e8\uc158 \ud30c\uc77c\uc774 {0} \uc194\ub8e8\uc158 \ub7a9\ud37c\uc5d0\uc11c " +
			"\uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage148", "IRU06132: {0} \ubc0f {1} \uc18d\uc131\uc774 {2} \uc694\uc18c\uc5d0 \ub300\ud574 \ub458 \ub2e4 " +
			"true\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Deployer duplicate group", "IRU06133: {0} \uc124\uce58 \ud0dc\uc2a4\ud06c\uac00 \uc774\ubbf8 " +
			"\uc874\uc7ac\ud569\ub2c8\ub2e4." },
		{ "logMessage149", "IRU06134: {0} \uc18d\uc131\uc5d0 \ub300\ud55c \uc62c\ubc14\ub978 \uac12\uc744 \uc9c0\uc815\ud574\uc57c " +
			"\ud569\ub2c8\ub2e4." },
		{ "logMessage150", "IRU06135: \uc694\uc18c 'argument'\uc758 \"{0}\" \uac12\uc5d0 \uacf5\ubc31 \ubb38\uc790\uac00 " +
			"\ud3ec\ud568\ub418\uc9c0 \uc54a\uc544\uc57c \ud569\ub2c8\ub2e4." },
		{ "logMessage151", "IRU06136: \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 {0}\uc774(\uac00) \ud0dc\uc2a4\ud06c\uc5d0 \uc9c0\uc815\ub41c " +
			"\uc5b8\uc5b4\ub97c \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage156", "IRU06140: \ud0dc\uc2a4\ud06c {0}\uc774(\uac00) \uc194\ub8e8\uc158\uc5d0 \uc874\uc7ac\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage157", "IRU06141: \ud0dc\uc2a4\ud06c {0}\uc774(\uac00) \uc124\uce58 \ud0dc\uc2a4\ud06c\uac00 " +
			"\uc544\ub2d9\ub2c8\ub2e4." },
		{ "Cannot add directory", "IRU06145: {0}\uc774(\uac00) \ub514\ub809\ud1a0\ub9ac\uc774\uba70 \uc804\uac1c " +
			"\ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ucd94\uac00 \ub3c4\uc6c0\uc774 " +
			"\ud544\uc694\ud558\uba74, \uc194\ub8e8\uc158 \uc81c\uacf5\uc790\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },
		{ "Progress Bar Error", "IRU06150: \uc804\uac1c \ud328\ud0a4\uc9c0 \uc791\uc131\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. " +
			"\uc790\uc138\ud55c \uc815\ubcf4\ub294 \ub85c\uadf8 \ud30c\uc77c\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624. " },
		{ "Invalid Shared Name", "IRU06146: {0}\uc774(\uac00) \uc62c\ubc14\ub978 \uacf5\uc720 \uc774\ub984\uc774 " +
			"\uc544\ub2d9\ub2c8\ub2e4." },
		{ "Shared Boolean Variable Invalid", "IRU06147: \uacf5\uc720 booleanVariable {0}\uc5d0 \uc720\ud6a8\uc131 " +
			"\uac80\uc99d \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Invalid Uneditable Variable", "IRU06148: \uc228\uaca8\uc9c0\uac70\ub098 \uc77d\uae30 \uc804\uc6a9\uc778 " +
			"\ubcc0\uc218 {0}\uc5d0 \uc720\ud6a8\ud55c \ub370\uc774\ud130\uac00 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "Invalid Uneditable Shared Variable", "IRU06149: \uc228\uaca8\uc9c0\uac70\ub098 \uc77d\uae30 \uc804\uc6a9\uc778 " +
			"\ubcc0\uc218 {0}\uc5d0 \uc720\ud6a8\ud55c \ub370\uc774\ud130\uac00 \uc788\uac70\ub098 \uc774 \ubcc0\uc218\ub97c " +
			"\ud3b8\uc9d1 \uac00\ub2a5\ud55c \ubcc0\uc218\uc640 \uacf5\uc720\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "Builder Version XML Invalid", "IRU06152: {0}\uc758 XML builderVersion\uc774 {1}\uc758 \ud604\uc7ac " +
			"\ubc84\uc804\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Builder Version SER Invalid", "IRU06153: {0}\uc758 .SER \ud30c\uc77c builderVersion\uc774 {1}\uc758 " +
			"\ud604\uc7ac \ubc84\uc804\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "builderMissingUserJar", "IRU06155: \ud544\uc218 \uc804\uac1c \ud328\ud0a4\uc9c0 {0}\uc774(\uac00) " +
			"\ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "builderFilesExist", "IRU06156: \uc804\uac1c \ud328\ud0a4\uc9c0\uac00 \uc774\ubbf8 \uc874\uc7ac\ud569\ub2c8\ub2e4. " +
			"\uacb9\uccd0\uc4f0\ub824\uba74 -replace \uc635\uc158\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },
		{ "builderNoUserPrograms", "IRU06157: \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ub7a9\ud37c\uc5d0 \uc0ac\uc6a9\uc790 " +
			"\ud504\ub85c\uadf8\ub7a8\uc744 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc73c\ubbc0\ub85c \uc0ac\uc6a9\uc790 " +
			"\ud504\ub85c\uadf8\ub7a8 \uc804\uac1c \ud328\ud0a4\uc9c0\ub97c \ube4c\ub4dc\ud558\uc9c0 \uc54a\uc544\ub3c4 " +
			"\ub429\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \ud504\ub85c\uadf8\ub7a8 \uc804\uac1c \ud328\ud0a4\uc9c0\uac00 " +
			"\ube4c\ub4dc\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage165", "IRU06158: {0} \ub514\ub809\ud1a0\ub9ac \ubc0f \ud574\ub2f9 \ucee8\ud150\uce20\uc5d0 \ub300\ud55c " +
			"\uc561\uc138\uc2a4\uac00 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "logMessage166", "IRU06159: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ubbf8\uc9c0 \ub8e8\ud2b8\uac00 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage167", "IRU06160: {0} \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ubbf8\uc9c0 \ub8e8\ud2b8\uac00 " +
			"\ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },
		{ "logMessage170", "IRU06175 {0} \uc694\uc18c\ub294 {1} \uc18d\uc131\uc744 \uc9c0\uc815\ud558\uc9c0\ub9cc \ub3d9\uc2dc\uc5d0 " +
			"\uc694\uc18c \ub370\uc774\ud130\ub97c \ud3ec\ud568\ud569\ub2c8\ub2e4. \ub458 \ub2e4 \ud3ec\ud568\uc2dc\ud0ac \uc218 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "logMessage171", "IRU06176: variableName \uc18d\uc131\uc774 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 XML \ud30c\uc77c\uc5d0 " +
			"\uc815\uc758\ub418\uc9c0 \uc54a\uc740 {0} \ubcc0\uc218\ub97c \ucc38\uc870\ud569\ub2c8\ub2e4." },
		{ "logMessage172", "IRU06177: {0} \uc0ac\uc6a9\uc790 \ud504\ub85c\uadf8\ub7a8 \ub8e8\ud2b8\uac00 \uc874\uc7ac\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage173", "IRU06178: {0} \uc0ac\uc6a9\uc790 \ud504\ub85c\uadf8\ub7a8 \ub8e8\ud2b8\uac00 \ube44\uc5b4 " +
			"\uc788\uc2b5\ub2c8\ub2e4." },
		{ "Task has no applications", "IRU06179: {0} \ud0dc\uc2a4\ud06c\uac00 \uc801\uc5b4\ub3c4 \ud558\ub098\uc758 " +
			"\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc744 \ud3ec\ud568\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "Invalid Install Time", "IRU06180: \uc9c0\uc815\ud55c \uc124\uce58 \uc2dc\uac04\uc774 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Deprecated XML Attribute", "IRU06181: {0} XML \uc18d\uc131\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Deprecated XML Element", "IRU06182: {0} XML \uc18d\uc131\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Invalid UTF Data In File", "IRU06183: {0} \ud30c\uc77c\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ube44UTF " +
			"\ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4." },
		{ "Invalid UTF Data In Element", "IRU06184: {1} \ud30c\uc77c\uc758 {0} \uc694\uc18c\uac00 {2} \ubb38\uc790\uc5d0\uc11c " +
			"\uc2dc\uc791\ud558\ub294 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ube44-UTF \ub370\uc774\ud130\ub97c " +
			"\ud3ec\ud568\ud569\ub2c8\ub2e4." },
		{ "cantBeTrue", "IRU06186: {0} \uc18d\uc131\uc774 {1} \uc694\uc18c\uc5d0 \ub300\ud574 true\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "requiredForReboot", "IRU06187: \ud504\ub85c\uadf8\ub7a8\uc744 \ub2e4\uc2dc \uc2dc\uc791\ud560 \ub54c {0} " +
			"\uc18d\uc131\uc740 {1}(\uc73c)\ub85c \uc124\uc815\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
		{ "incorrectValidationData", "IRU06188: {0}\uc5d0 \uc9c0\uc815\ub41c inputValidation \ub370\uc774\ud130\ub294 " +
			"{1}\uc5d0\uc11c \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "choiceListEmpty", "IRU06189: \ub4dc\ub86d \ub2e4\uc6b4 \ubaa9\ub85d {0}\uc5d0\ub294 \ud56d\ubaa9\uc774 " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Validator Not Found", "IRU06192: \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \ud074\ub798\uc2a4 {0}\uc774(\uac00) " +
			"\uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "Validator Not Serializeable", "IRU06193: \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \ud074\ub798\uc2a4 " +
			"{0}\uc740(\ub294) \uc9c1\ub82c\ud654\uac00 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4." },
		{ "Validator Does Not Implement Interface", "IRU06194: \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \ud074\ub798\uc2a4 " +
			"{0}\uc740(\ub294) {1} \uc778\ud130\ud398\uc774\uc2a4\ub97c \uad6c\ud604\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "keyMustBeUppercase", "IRU06195: \ud658\uacbd \ubcc0\uc218 \ud0a4 {0}\uc740(\ub294) \ub300\ubb38\uc790\ub85c " +
			"\uc791\uc131\ub429\ub2c8\ub2e4." },
		{ "deploymentPromptInvalid", "IRU06196: \uc804\uac1c \ud504\ub86c\ud504\ud2b8\uac00 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4. \uad50\uccb4 \uc778\uc218\uac00 \uc62c\ubc14\ub978\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. {0}" },
		{ "Jar file Missing from CD", "IRU06191: \uc194\ub8e8\uc158 \ub514\uc2a4\ud06c\uc5d0\ub294 {1} \uc804\uac1c\uc5d0 " +
			"\ud544\uc694\ud55c {0} \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc804\uac1c\uac00 \ucde8\uc18c\ub429\ub2c8\ub2e4. " +
			"\ub3c4\uc6c0\uc774 \ud544\uc694\ud558\uba74 \uc194\ub8e8\uc158 \uc81c\uacf5\uc790\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },
		{ "logMessage197", "IRU06197: \uc9c0\uc815\ub41c {0} \uc774\ubbf8\uc9c0 \ud30c\uc77c\uc774 \uc62c\ubc14\ub978 \ud30c\uc77c " +
			"\uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4. \uc62c\ubc14\ub978 \ud30c\uc77c \uc720\ud615\uc740 .gif, .jpg \ubc0f " +
			".png\uc785\ub2c8\ub2e4." },
		{ "required application incompatible", "IRU06198: \ud544\uc218 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 " +
			"{0}\uc774(\uac00) \uae30\ud0c0 \ud544\uc218 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc758 \uc9c0\uc6d0\ub418\ub294 " +
			"\uc6b4\uc601 \uccb4\uc81c\uc640 \ud638\ud658\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "optional application incompatible", "IRU06199: \uc120\ud0dd \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 " +
			"{0}\uc774(\uac00) \ud544\uc218 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc758 \uc9c0\uc6d0\ub418\ub294 \uc6b4\uc601 " +
			"\uccb4\uc81c\uc640 \ud638\ud658\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "os assignment error", "IRU06200: \ub2e4\ub978 \ud0dc\uc2a4\ud06c\uac00 \ud2b9\uc815 \ub300\uc0c1 " +
			"\ucef4\ud4e8\ud130\ub97c \ud638\ud658\ub418\uc9c0 \uc54a\ub294 \uc6b4\uc601 \uccb4\uc81c\uc5d0 " +
			"\ud560\ub2f9\ud588\uc2b5\ub2c8\ub2e4." },
		{ "wanna change os", "IRU06201: \uc6b4\uc601 \uccb4\uc81c\ub97c {0}\uc5d0\uc11c {1}(\uc73c)\ub85c " +
			"\ubcc0\uacbd\ud558\ub824\uba74 \uc608\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
		{ "actual target os msg", "IRU06202: \ub300\uc0c1 \ucef4\ud4e8\ud130 {0}\uc774(\uac00) {1} \uc6b4\uc601 " +
			"\uccb4\uc81c\ub97c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4." },
		{ "password must tie pwd", "IRU06203: \uc554\ud638 \uc18d\uc131 \uac12\uc740 \uc554\ud638 \ubcc0\uc218\uc640\ub9cc " +
			"\uc5f0\uad00\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
		{ "cannot use pipe char", "IRU06204: \uc0ac\uc6a9\uc790 ID \ubc0f \uc554\ud638\ub294 '|' \ubb38\uc790\ub97c " +
			"\ud3ec\ud568\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "local os incompatible", "IRU06205: \ub85c\uceec \ucef4\ud4e8\ud130\uc758 \uc6b4\uc601 \uccb4\uc81c\uac00 " +
			"\ud604\uc7ac \ud0dc\uc2a4\ud06c\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "os invalid msg", "IRU06206: {1} \ub300\uc0c1 \ucef4\ud4e8\ud130\uc758 {0} \uc6b4\uc601 \uccb4\uc81c\uac00 " +
			"{2} \ud0dc\uc2a4\ud06c\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "appBuildFailed", "IRU06142: {0} \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ube4c\ub4dc\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. " +
			"\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 {1}\uc744(\ub97c) \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
		{ "solBuildFailed", "IRU06143: {0} \uc194\ub8e8\uc158 \ube4c\ub4dc\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. " +
			"\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 {1}\uc744(\ub97c) \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
		{ "appDoesntExist", "IRU06144: {0}\uc5d0\uc11c \ucc38\uc870\ud558\ub294 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage153", "IRU06137: {0} \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 \uc774\ubbf8 \ud0dc\uc2a4\ud06c\uc5d0 " +
			"\uc874\uc7ac\ud569\ub2c8\ub2e4." },
		{ "logMessage154", "IRU06138: {0}\uc740(\ub294) \uc62c\ubc14\ub978 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 ID\uac00 " +
			"\uc544\ub2d9\ub2c8\ub2e4." },
		{ "logMessage155", "IRU06139: {0}\uc740(\ub294) \uc62c\ubc14\ub978 \uc194\ub8e8\uc158 ID\uac00 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "invalid deployment package name", "IRU06154: {0}\uc740(\ub294) \uc62c\ubc14\ub978 \uc804\uac1c \ud328\ud0a4\uc9c0 " +
			"\uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "No user programs list", "IRU06151: \uc0ac\uc804 \uc804\uac1c \ud655\uc778 \ud504\ub85c\uadf8\ub7a8\uc774 " +
			"\uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc0ac\uc804 \uc804\uac1c \ud655\uc778 \ud504\ub85c\uadf8\ub7a8\uc744 " +
			"\uc2e4\ud589\ud558\ub294 \ub370 \ud544\uc694\ud55c \uc0ac\uc6a9\uc790 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c\uc744 " +
			"\uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "Multiple language filesets", "IRU06185: \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 \uc11c\ub85c \ub2e4\ub978 " +
			"\uc5b8\uc5b4\ub97c \uc0ac\uc6a9\ud558\ub294 fileSet \uc694\uc18c\ub97c \ud3ec\ud568\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

		// Task factory messages
		{ "No Ser File Exist", "IRU06163: {0} \uc194\ub8e8\uc158 \ud30c\uc77c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Not an install task", "IRU06164: {1} \uc194\ub8e8\uc158\uc758 {0} \ud0dc\uc2a4\ud06c\uac00 \uc124\uce58 " +
			"\ud0dc\uc2a4\ud06c\uac00 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "Task no exist", "IRU06165: {0} \ud0dc\uc2a4\ud06c\uac00 {1} \uc194\ub8e8\uc158\uc5d0 \uc874\uc7ac\ud558\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Task Factory PM Not Found", "IRU06166: {0} \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 {2} \uc194\ub8e8\uc158\uc758 " +
			"\ud0dc\uc2a4\ud06c \ubc88\ud638 {1}\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Duplicate Install Task Numbers", "IRU06167: \ud0dc\uc2a4\ud06c \ubc88\ud638 {0}\uc774(\uac00) \uc194\ub8e8\uc158 " +
			"{1}\uc5d0 \ub300\ud55c taskSet\uc5d0 \uc774\ubbf8 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "This variable is NOT VALID", "IRU06168: {0} \ubcc0\uc218\uac00 {1} \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc5d0 " +
			"\uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
		{ "Task Factory Variable Validation Failed!!!", "IRU06169: \ubcc0\uc218 \uc720\ud6a8\uc131 \uac80\uc99d\uc5d0 " +
			"\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "The Task Factory ignores this input value", "IRU06170: \uc194\ub8e8\uc158 {3}\uc758 \ud0dc\uc2a4\ud06c " +
			"\ubc88\ud638 {2}\uc5d0 \uc788\ub294 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 {1}\uc758 \ubcc0\uc218 {0}\uc744(\ub97c) " +
			"\ud3b8\uc9d1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc785\ub825 \uac12 {4}\uc774(\uac00) \ubb34\uc2dc\ub429\ub2c8\ub2e4." },
		{ "Invalid Element Data", "IRU06171: <{0}> \uc694\uc18c\ub294 \ube44\uc5b4 \uc788\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "this is a success for command line install task", "IRU06172: {1} \uc194\ub8e8\uc158\uc758 {0} " +
			"\ud0dc\uc2a4\ud06c\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc804\uac1c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "this is a failure for command line install task", "IRU06173: {1} \uc194\ub8e8\uc158\uc758 {0} " +
			"\ud0dc\uc2a4\ud06c\uac00 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Tasks Selected By Deployment Wizard", "IRU06174: \uc120\ud0dd\ud55c \ud0dc\uc2a4\ud06c\uc5d0 " +
			"\uc228\uaca8\uc9c0\uac70\ub098 \uc77d\uae30 \uc804\uc6a9\uc778 \uad6c\uc131\ub418\uc9c0 \uc54a\uc740 \ubcc0\uc218\uac00 " +
			"\ud3ec\ud568\ub429\ub2c8\ub2e4. \uc804\uac1c \ub9c8\ubc95\uc0ac\ub294 \uc804\uac1c \uc774\uc804\uc5d0 \ud574\ub2f9 " +
			"\ubcc0\uc218\uac00 \uad6c\uc131\ub418\ub3c4\ub85d \ub2e4\uc74c\uacfc \uac19\uc740 \ud0dc\uc2a4\ud06c\ub97c " +
			"\uc790\ub3d9\uc73c\ub85c \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4. " },
		{ "DuplicateTaskIds", "IRU06190: \ub458 \uc774\uc0c1\uc758 \ud0dc\uc2a4\ud06c\uc5d0\uc11c \ud0dc\uc2a4\ud06c ID " +
			"{0}\uc744(\ub97c) \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \ud0dc\uc2a4\ud06c ID\ub294 \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4." },
		{ "DuplicateTaskGroupIds", "IRU06207: \ub458 \uc774\uc0c1\uc758 \ud0dc\uc2a4\ud06c \uadf8\ub8f9\uc5d0\uc11c {0} " +
			"\ud0dc\uc2a4\ud06c \uadf8\ub8f9 ID\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \ud0dc\uc2a4\ud06c \uadf8\ub8f9 ID\ub294 " +
			"\uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4." },

		// IBM Installation Agent messages
		{ "IIAMessage1", "IRU07000: IBM Installation Agent\uac00 \ud3ec\ud2b8 {0}\uc5d0\uc11c \uccad\ucde8 " +
			"\uc911\uc785\ub2c8\ub2e4." },
		{ "IIAMessage2", "IRU07001: IBM Installation Agent \uc2dc\uc791\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. RC={0}" },
		{ "IIAInstallation Unsuccessful", "IRU07002: \uc194\ub8e8\uc158 \uc804\uac1c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "IIAcannot connect webserver", "IRU07003: IBM Installation Agent\uac00 \uc804\uac1c \ud328\ud0a4\uc9c0\ub97c " +
			"\ud655\ubcf4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
		{ "IIA Log Version", "IRU07004: IBM Installation Agent \ubc84\uc804 {0}\uc744(\ub97c) \uc2dc\uc791 " +
			"\uc911\uc785\ub2c8\ub2e4." },
		{ "logMessage82", "IRU07011: IBM Installation Agent \uc2dc\uc791\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage83", "IRU07012: communicationPort\uc5d0 \uc9c0\uc815\ud55c \uac12\uc774 \uc62c\ubc14\ub974\uc9c0 " +
			"\uc54a\uc2b5\ub2c8\ub2e4." },
		{ "logMessage84", "IRU07013: \ub300\uc0c1 \ucef4\ud4e8\ud130 \ubc0f \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84 \uac04\uc758 " +
			"\ud1b5\uc2e0 \ub9c1\ud06c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "logMessage152", "IRU07014: IBM Installation Agent\uac00 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "iiaAlreadyStopped", "IRU07015: IBM Installation Agent\uac00 \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
		{ "Can connect to IIA", "IRU07016: \ub300\uc0c1 \ucef4\ud4e8\ud130 {0}\uc5d0 \uc5f0\uacb0\ud558\uc600\uc2b5\ub2c8\ub2e4." },
		{ "Cannot connect to IIA", "IRU07017: \ub300\uc0c1 \ucef4\ud4e8\ud130 {0}\uc5d0 \uc5f0\uacb0\ud558\ub294 \ub370 " +
			"\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Not Enough Temp Space For Deployment Package", "IRU07018: {0}\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c " +
			"\ub514\uc2a4\ud06c \uacf5\uac04\uc774 \ucda9\ubd84\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. {1}\uc5d0 \ub300\ud55c " +
			"\uc804\uac1c \ud328\ud0a4\uc9c0\uc5d0\ub294 {2}KB\uac00 \ud544\uc694\ud569\ub2c8\ub2e4." },
		{ "Port Already Registered", "IRU07019: {0} \ud3ec\ud2b8\uac00 \uc774 \ucef4\ud4e8\ud130\uc758 \ub2e4\ub978 " +
			"\uc11c\ube44\uc2a4\uc5d0 \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		{ "Port In Use", "IRU07020: {0} \ud3ec\ud2b8\uac00 \uc774 \ucef4\ud4e8\ud130\uc5d0\uc11c \uc0ac\uc6a9\ub418\uace0 " +
			"\uc788\uc2b5\ub2c8\ub2e4." },
		{ "Port Registration Failure", "IRU07021: \uc124\uce58 \ud504\ub85c\uadf8\ub7a8\uc774 \uc774 \ucef4\ud4e8\ud130\uc5d0\uc11c " +
			"{0} \ud3ec\ud2b8\ub97c \ub4f1\ub85d\ud558\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
		{ "Port Unregistration Failure", "IRU07022: \uc124\uce58 \uc81c\uac70 \ud504\ub85c\uadf8\ub7a8\uc774 \uc774 " +
			"\ucef4\ud4e8\ud130\uc5d0\uc11c {0} \ud3ec\ud2b8\ub97c \ub4f1\ub85d \ud574\uc81c\ud558\ub294 \ub370 " +
			"\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

	};

    /**
     * Holds the merged table once getContents has built it. It is null until the first call, and
     * any non-null value stops the merge from running again. Because it is static, one array
     * serves all instances. Because it has package access, other classes in this package can read
     * or replace it. If it is set back to null, the next getContents call rebuilds it from the
     * current superclass contents and messages.
     */
    static Object[][] contents = null;

	/**
	 * This method provides the messages for the MainManager NLS module 
	 * It does so by combining the inherited messages with the local messages.
	 */
	@Override
	public Object[][] getContents() {
		// Locks on the class object rather than on this instance, because contents is static. Two
		// threads making the first call on different instances still take turns, so only one of
		// them allocates and fills the table. The other then sees the finished array instead of
		// starting a second merge. Every call takes this lock, even after the table exists, so the
		// null check below and the return are always made under the same lock.
		synchronized (MainManagerMessagesNLS_ko.class) {
		// The merge runs only when no table is cached yet. Once contents has been assigned, every
		// later call skips straight to the return. Changes made afterwards to messages, or to what
		// the superclass returns, are therefore not reflected until contents is cleared.
		if (contents == null) {
			// Allocates one two-slot row per inherited pair plus one per local pair, with every
			// slot starting as null until the loops below fill it. For example, if the superclass
			// returns 4 pairs and messages holds 300, the table has 304 rows of 2 slots each.
			// Indices 0 to 3 receive the inherited pairs and indices 4 to 303 receive the local
			// ones. The table is assigned to contents before it is filled, and the size is fixed
			// here, so the two loops must fill exactly this many rows.
			contents = new Object[super.getContents().length + getMessages().length][2];
			// Copies the inherited pairs first, so they keep indices 0 to n-1, where n is the
			// superclass count. super.getContents() is evaluated again on every loop test and
			// copy, so this loop relies on it returning an array of the same length each time it
			// is called.
			for (int i = 0; i < super.getContents().length; i++) {
				// Copies the key and the value separately into the freshly allocated row, rather
				// than reusing the superclass's row array. This keeps the merged table's rows
				// distinct objects from the inherited rows, although the key and value objects
				// themselves are shared references.
				contents[i][0] = super.getContents()[i][0];
				contents[i][1] = super.getContents()[i][1];
			}
			
			// Appends the local pairs after the inherited ones, keeping their order from the
			// messages array. getMessages returns the messages array itself, so this reads the
			// static table directly.
			for (int i = 0; i < getMessages().length; i++) {
				// The target index is shifted past the inherited block. With 4 inherited pairs,
				// local row 0 lands at index 4 and local row 10 lands at index 14. The offset is
				// recomputed from super.getContents().length on each step, so it stays correct
				// only while that length does not change between calls.
				contents[i + super.getContents().length][0] = getMessages()[i][0]; 
				contents[i + super.getContents().length][1] = getMessages()[i][1]; 
			}
		}			
		// Returns the cached array itself, not a copy. A caller that writes into a row, or
		// replaces a row, changes the table that every later call on any instance receives.
		return	contents;
		}
	}

	/**
	 * @return Returns the messages.
	 */
	public static Object[][] getMessages() {
		// Returns the static messages array itself, so the final modifier fixes only the
		// reference. Rows and slots can still be changed through the returned value, and such
		// changes show up in later merges. getContents uses this method both for the size of the
		// local block and for each copied pair.
		return messages;
	}
	
}
