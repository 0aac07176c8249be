/*
 * Supplies the Chinese-locale message table for the message package as key/value pairs, where each
 * key is a short code and each value is a display string. The static two-column messages table
 * holds this locale's entries. getContents builds one combined array the first time it is called:
 * it puts the parent class's own pairs first and then appends every row of messages. It caches
 * that array in a static field and returns the same array on every later call. getMessages exposes
 * the local table alone, without the parent's rows.
 */
package com.ibm.iru.message;

import com.ibm.jsdt.support.CBN_SupportNls_zh;

/**
 * 
 * This is the MessagesNLS class for Chinese locales.
 * 
 */
public class MessagesNLS_zh extends CBN_SupportNls_zh
{
   private static final String copyright0 = "Licensed Materials - Property of IBM";
   private static final String copyright1 = "5724-J10";
   private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2007 All Rights Reserved.";
   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Each row is a two-element pair: a key string first, then its display text. Most keys are
    * five-digit codes, and the text repeats the code after an IRU prefix; key 10001, for example,
    * starts IRU10001:. Numbered slots such as {0}, {1} and {2} mark where arguments go. Their
    * order follows the translated sentence, not the number: key 10030 puts {1} before {0}, and key
    * 10035 uses {1}, {2}, then {0}. The keys are not in numeric order (10044 comes before 10015,
    * 15054 is last). getContents copies rows in the order they appear here, so that order carries
    * into the merged result.
    */
   static final Object[][] messages = {
                                       { "10001", "IRU10001: \u53d1\u5e03\u547d\u4ee4\u65f6\u51fa\u73b0\u5f02\u5e38\u3002\n \u5f02\u5e38\uff1a{0}" }, //$NON-NLS-1$
                                       { "10002", "IRU10002: \u83b7\u53d6\u5c5e\u6027\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "10003", "IRU10003: \u5c06\u6587\u4ef6 {0} \u590d\u5236\u5230 {1} \u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "10004", "IRU10004: \u5c06\u6587\u4ef6 {0} \u590d\u5236\u5230 {1} \u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "10005", "IRU10005: \u6b63\u5728\u89e3\u538b\u7f29\u7684\u6587\u4ef6 {0}\u3002" }, //$NON-NLS-1$
                                       { "10006", "IRU10006: \u6587\u4ef6 {0} \u89e3\u538b\u7f29\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "10007", "IRU10007: \u89e3\u538b\u7f29\u6587\u4ef6 {0} \u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "10010", "IRU10010: \u547d\u4ee4\u5931\u8d25\uff0c\u8fd4\u56de\u7801\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "10011", "IRU10011: \u547d\u4ee4\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "10044", "IRU10044: \u547d\u4ee4\u8fd4\u56de\u4e86\u4e0b\u5217\u8f93\u51fa - {0}" }, //$NON-NLS-1$
                                       { "10015", "IRU10015: IBM HTTP Server \u662f\u5fc5\u5907\u4ea7\u54c1\u3002" }, //$NON-NLS-1$
                                       { "10021", "IRU10021: \u66f4\u65b0\u54cd\u5e94\u6587\u4ef6\u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$
                                       { "10023", "IRU10023: \u7aef\u53e3 {0} \u5df2\u88ab\u5360\u7528\u3002" }, //$NON-NLS-1$
                                       { "10024", "IRU10024: \u8bfb\u53d6\u6587\u4ef6 {0} \n {1} \u51fa\u9519\u3002" }, //$NON-NLS-1$
                                       { "10025", "IRU10025: \u5e94\u8be5\u5411\u7528\u6237\u7a0b\u5e8f {0} \u4f20\u9012 {1} \u4e2a\u53c2\u6570\uff0c\u4f46\u662f\u4ec5\u6536\u5230 {2} \u4e2a\u3002" }, //$NON-NLS-1$
                                       { "10026", "IRU10026: \u7528\u6237\u7a0b\u5e8f\u53c2\u6570\u6570\u76ee {0} \u4f7f\u7528\u4e86\u7f3a\u7701\u503c {1}\u3002" }, //$NON-NLS-1$
                                       { "10027", "IRU10027: \u8fd9\u53f0\u8ba1\u7b97\u673a\u4e0a\u5df2\u7ecf\u5b89\u88c5\u4e86\u6b64\u5e94\u7528\u7a0b\u5e8f\u7684\u540c\u4e00\u7248\u672c\uff0c\u4f46\u9009\u62e9\u4e86\u201c\u4e3a\u5f53\u524d\u5df2\u5b89\u88c5\u7248\u672c\u589e\u52a0\u65b0\u529f\u80fd\u201d\u7684\u9009\u9879\u3002\u90e8\u7f72\u5c06\u7ee7\u7eed\u3002" }, //$NON-NLS-1$
                                       { "10028", "IRU10028: \u670d\u52a1\u7528\u6237\u6807\u8bc6\u548c\uff0f\u6216\u5bc6\u7801\u7f3a\u5c11\u5fc5\u9700\u503c\u3002" }, //$NON-NLS-1$
                                       { "10029", "IRU10029: \u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u4e0d\u5b58\u5728\u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6 {0}\u3002" }, //$NON-NLS-1$
                                       { "10030", "IRU10030: \u7531\u4e8e\u4e0e\u5b89\u88c5\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u7684 {1} \u5b58\u5728\u51b2\u7a81\uff0c\u56e0\u6b64\u65e0\u6cd5\u7ee7\u7eed\u5b89\u88c5 {0}\u3002" }, //$NON-NLS-1$
                                       { "10031", "IRU10031: \u5b89\u88c5\u8fc7\u7a0b\u4e2d\u6536\u5230\u8b66\u544a\u6d88\u606f\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u7684\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "10033", "IRU10033: \u66f4\u65b0\u6587\u4ef6 {0} \u65f6\u51fa\u9519\n {1} " }, //$NON-NLS-1$
                                       { "10034", "IRU10034: \u672c\u4ea7\u54c1\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c\u7cfb\u7edf\u3002" }, //$NON-NLS-1$
                                       { "10035", "IRU10035: \u65e0\u6cd5\u5229\u7528 {1} \u5ef6\u8fdf\u548c\u9009\u9879 {2} \u505c\u6b62\u5b50\u7cfb\u7edf {0}\u3002" }, //$NON-NLS-1$
                                       { "10038", "IRU10038: \u65e0\u6cd5\u521b\u5efa {0} \u7ec4" }, //$NON-NLS-1$
                                       { "10039", "IRU10039: \u65e0\u6cd5\u521b\u5efa {0} \u7528\u6237" }, //$NON-NLS-1$
                                       { "10040", "IRU10040: \u65e0\u6cd5\u5c06 {0} \u7528\u6237\u6dfb\u52a0\u5230 {1} \u7ec4" }, //$NON-NLS-1$
                                       { "10041", "IRU10041: \u5148\u51b3\u6761\u4ef6\u5305 {0} \u6216\u8005\u4e0a\u8ff0\u8f6f\u4ef6\u6ca1\u6709\u5b89\u88c5\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u3002" }, //$NON-NLS-1$
                                       { "10042", "IRU10042: \u672a\u6307\u5b9a\u5b89\u88c5\u76ee\u5f55\u7684\u5fc5\u9700\u503c\u3002" }, //$NON-NLS-1$
                                       { "10043", "IRU10043: \u8bf7\u6307\u5b9a\u4e00\u4e2a\u4e3a\u7a7a\u6216\u4e0d\u5b58\u5728\u7684\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "10045", "IRU10045: \u6307\u5b9a\u4e3a\u5b89\u88c5\u8def\u5f84\u4e00\u90e8\u5206\u7684\u9a71\u52a8\u5668 {0} \u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
                                       { "10046", "IRU10046: \u60a8\u9700\u8981\u91cd\u65b0\u542f\u52a8\u8ba1\u7b97\u673a\u4ee5\u5b8c\u6210\u8be5\u5b89\u88c5\u3002" }, //$NON-NLS-1$
                                       // WebSphere Application Server - Express related messages
                                       { "11001", "IRU11001: WebSphere Application Server - Express \u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11002", "IRU11002: WebSphere Application Server - Express \u5b89\u88c5\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11004", "IRU11004: \u7aef\u53e3\u5206\u914d {0} = {1}\u3002" }, //$NON-NLS-1$
                                       { "11009", "IRU11009: \u6b63\u5728\u542f\u52a8 WebSphere Application Server - Express\u3002" }, //$NON-NLS-1$
                                       { "11010", "IRU11010: \u6b63\u5728\u505c\u6b62 WebSphere Application Server - Express\u3002" }, //$NON-NLS-1$
                                       { "11014", "IRU11014: \u5df2\u542f\u52a8 WebSphere Application Server - Express\u3002" }, //$NON-NLS-1$
                                       { "11015", "IRU11015: \u5df2\u505c\u6b62 WebSphere Application Server - Express\u3002" }, //$NON-NLS-1$
                                       { "11016", "IRU11016: WebSphere Application Server - Express \u542f\u52a8\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11017", "IRU11017: WebSphere Application Server - Express \u505c\u6b62\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11018", "IRU11018: WebSphere Application Server - Express {0} \u521b\u5efa\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11019", "IRU11019: WebSphere Application Server - Express {0} \u521b\u5efa\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11020",
                                        "IRU11020: \u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u5df2\u7ecf\u5b58\u5728\u540d\u4e3a {0} \u7684 WebSphere Application Server - Express\u3002\u8bf7\u6307\u5b9a\u4e00\u4e2a\u4e0d\u5b58\u5728\u7684\u670d\u52a1\u5668\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11023", "IRU11023: WebSphere Application Server \u7aef\u53e3\u8303\u56f4 {0} \u4e0e HTTP \u670d\u52a1\u5668\u7aef\u53e3 {1} \u91cd\u53e0\u3002" }, //$NON-NLS-1$
                                       { "11025",
                                        "IRU11025: WebSphere Application Server - Express \u914d\u7f6e\u5931\u8d25\u3002WebSphere Application Server - Express \u4ea7\u54c1 {0} \u672a\u5b89\u88c5\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u3002" }, //$NON-NLS-1$
                                       { "11026",
                                        "IRU11026: WebSphere Application Server - Express \u914d\u7f6e\u5931\u8d25\u3002\u53d1\u884c\u7248\u5fc5\u987b\u662f\u7ea7\u522b {0} \u6216\u66f4\u9ad8\u3002" }, //$NON-NLS-1$
                                       { "11031",
                                        "IRU11031: WebSphere Application Server - Express \u5b89\u88c5\u6210\u529f\u3002\u7136\u800c\uff0c\u9a8c\u8bc1\u6d4b\u8bd5\u5931\u8d25\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u4e86\u89e3\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11032", "IRU11032: \u6307\u793a\u60a8\u5ffd\u7565\u7aef\u53e3\u51b2\u7a81\u3002" }, //$NON-NLS-1$
                                       { "11037", "IRU11037: WebSphere Application Server - Express \u5b89\u88c5\u76ee\u5f55 {0} \u5df2\u7ecf\u5b58\u5728\u3002" }, //$NON-NLS-1$
                                       { "11039",
                                        "IRU11039: \u76ee\u6807\u76ee\u5f55\u4e2d\u5df2\u7ecf\u5b89\u88c5\u4e86\u53e6\u4e00\u4e2a\u7248\u672c\u7684 WebSphere Application Server - Express\u3002\u627e\u5230\u7684\u7248\u672c\u4e3a {0}\uff0c\u8981\u5b89\u88c5\u7684\u7248\u672c\u4e3a {1}\u3002" }, //$NON-NLS-1$
                                       { "11040",
                                        "IRU11040: \u7531\u4e8e\u4ea7\u54c1 {0} \u9009\u9879 {1} \u5c1a\u672a\u5b89\u88c5\u800c\u5bfc\u81f4\u90e8\u7f72\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11044",
                                        "IRU11044: \u5c06 WebSphere Application Server - Express \u4ece\u7248\u672c {0} \u5347\u7ea7\u4e3a\u7248\u672c {1}\u3002" }, //$NON-NLS-1$
                                       { "11045",
                                        "IRU11045: \u5f53\u5907\u4efd WebSphere Application Server \u6982\u8981\u6587\u4ef6 {0} \u65f6\u53d1\u751f\u9519\u8bef\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u4e86\u89e3\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11046",
                                        "IRU11046: \u5f53\u5c1d\u8bd5\u5b89\u88c5\u7248\u672c {0} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u53d1\u73b0\u4e86 WebSphere Application Server - Express \u7684\u4e00\u4e2a\u672a\u77e5\u7248\u672c\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11047", "IRU11047: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230\u53e6\u4e00\u4e2a WebSphere Application Server \u4ea7\u54c1\u3002" }, //$NON-NLS-1$
                                       { "11048",
                                        "IRU11048: WebSphere Application Server - Express {0} \u4e0d\u652f\u6301\u5347\u7ea7\u6216\u964d\u7ea7\u3002\u8bf7\u6307\u5b9a\u4e00\u4e2a\u4e3a\u7a7a\u6216\u4e0d\u5b58\u5728\u7684\u5b89\u88c5\u76ee\u5f55\u3002\u8bf7\u53c2\u9605 WebSphere Application Server - Express {0} \u4fe1\u606f\u4e2d\u5fc3\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11049",
                                        "IRU11049: \u5c06 WebSphere Application Server - Express {0} \u8bd5\u7528\u7248\u5347\u7ea7\u4e3a\u8bb8\u53ef\u7248\u672c\u3002\u8bf7\u6ce8\u610f\uff0c\u5728\u8fd9\u6b21\u5347\u7ea7\u4e2d\u65e0\u6cd5\u5b89\u88c5\u5176\u4ed6\u529f\u80fd\u90e8\u4ef6\u3002\u5347\u7ea7\u540e\u624d\u53ef\u5b89\u88c5\u5176\u4ed6\u529f\u80fd\u90e8\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "11050", "IRU11050: \u6b63\u5728\u73b0\u6709\u7684 WebSphere Application Server - Express {0} \u4e0a\u5b89\u88c5\u6837\u672c\u529f\u80fd\u90e8\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "11051",
                                        "IRU11051: WebSphere Application Server - Express {0} \u5b89\u88c5\u90e8\u5206\u6210\u529f\uff1a\u5b89\u88c5\u5b8c\u6210\uff0c\u4f46\u5e76\u975e\u6240\u6709\u6587\u4ef6\u90fd\u6b63\u786e\u914d\u7f6e\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\u4ee5\u83b7\u53d6\u66f4\u591a\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11052",
                                        "IRU11052: \u7531\u4e8e\u81f3\u5c11\u7f3a\u5c11\u4e00\u4e2a Web \u670d\u52a1\u5668\u53c2\u6570\uff0c\u56e0\u6b64\u65e0\u6cd5\u521b\u5efa Web \u670d\u52a1\u5668\u5b9a\u4e49\uff0c\u56e0\u4e3a\u6240\u6709\u8fd9\u4e9b\u53c2\u6570\u90fd\u662f\u5b9a\u4e49 Web \u670d\u52a1\u5668\u6240\u5fc5\u9700\u7684\u3002" }, //$NON-NLS-1$        
                                       { "11053",
                                        "IRU11053: \u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\u53c2\u6570\u662f\u542f\u7528 WebSphere Application Server - Express \u6240\u5fc5\u9700\u7684\uff0c\u4f46\u81f3\u5c11\u7f3a\u5c11\u5176\u4e2d\u4e4b\u4e00\u3002" }, { "11054",
                                       "IRU11054: \u5982\u679c\u5728 WebSphere Application Server - Express \u4e0a\u542f\u7528\u4e86\u7ba1\u7406\u5b89\u5168\u6027\uff0c\u90a3\u4e48\u6837\u672c\u7528\u6237\u540d\u79f0\u5f97\u5bc6\u7801\u662f\u5fc5\u9700\u7684\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11055",
                                        "IRU11055: \u60a8\u5728\u521b\u5efa\u65b0\u7684 WebSphere Application Server - Express \u5b9e\u4f8b\u65f6\u9700\u8981\u542f\u52a8\u7aef\u53e3\u3002" }, //$NON-NLS-1$
                                       { "11056", "IRU11056: \u672a\u627e\u5230 WebSphere Application Server - Express \u811a\u672c\u3002" }, //$NON-NLS-1$
                                       { "11057",
                                        "IRU11057: WebSphere Application Server - Express \u670d\u52a1\u5668\u76ee\u524d\u662f\u5b89\u5168\u7684\u3002\u8bf7\u4f7f\u7528\u65b0\u7684\u5b89\u5168\u6027\u8bbe\u7f6e\u7ee7\u7eed\u90e8\u7f72\u3002" }, //$NON-NLS-1$
                                       { "11058", "IRU11058: WebSphere Application Server - Express \u811a\u672c\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11059",
                                        "IRU11059: \u6ca1\u6709\u4e3a\u5b58\u50a8\u5728\u5b58\u50a8\u5e93\u4e2d\u7684 WebSphere Application Server - Express \u670d\u52a1\u5668\u6807\u8bc6\u63d0\u4f9b\u7528\u6237\u6807\u8bc6\u548c\uff0f\u6216\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "11060", "IRU11060: \u91cd\u65b0\u542f\u52a8 WebSphere Application Server - Express \u670d\u52a1\u5668\u5931\u8d25\u3002\u8bf7\u624b\u5de5\u91cd\u65b0\u542f\u52a8\u670d\u52a1\u5668\u3002" }, //$NON-NLS-1$
                                       { "11061", "IRU11061: WebSphere Application Server - Express \u670d\u52a1\u5668\u672a\u8fd0\u884c\u3002" }, //$NON-NLS-1$
                                       { "11062", "IRU11062: \u91cd\u65b0\u542f\u52a8 WebSphere Application Server - Express \u670d\u52a1\u5668\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11063",
                                        "IRU11063: WebSphere Application Server - Express \u670d\u52a1\u5668\u76ee\u524d\u4e0d\u5b89\u5168\u3002\u8bf7\u4f7f\u7528\u65b0\u7684\u5b89\u5168\u6027\u8bbe\u7f6e\u7ee7\u7eed\u90e8\u7f72\u3002" }, { "11064",
                                       "IRU11064: WebSphere Application Server - Express \u7ba1\u7406\u5458\u7aef\u53e3\u662f {0}\u3002\u4e3b\u673a\u7aef\u53e3\u662f {1}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11065",
                                        "IRU11065: \u7531\u4e8e\u672a\u5b89\u88c5\u4ea7\u54c1 {0}\uff0c\u56e0\u6b64\u672a\u5bf9 WebSphere Application Server - Express \u914d\u7f6e IBM HTTP Server\u3002\u4f46\u4f1a\u7ee7\u7eed\u90e8\u7f72\u5176\u4ed6\u5e94\u7528\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
                                       { "11066",
                                        "IRU11066: \u8bf7\u505c\u6b62\u670d\u52a1\u5668 {0} \u4ee5\u5c06 WebSphere Application Server - Express {1} \u8bd5\u7528\u7248\u5347\u7ea7\u4e3a\u8bb8\u53ef\u7248\u672c\uff0c\u6216\u5728\u73b0\u6709\u7684 WebSphere Application Server - Express {1} \u4e0a\u5b89\u88c5\u6837\u672c\u529f\u80fd\u90e8\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "11067",
                                        "IRU11067: \u7531\u4e8e\u6ca1\u6709\u6709\u6548\u7684\u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\uff0c\u56e0\u6b64 WebSphere Application Server - Express \u65e0\u6cd5\u8fde\u63a5\u5230\u8fdc\u7a0b Web \u670d\u52a1\u5668\u3002\u672a\u63d0\u4f9b\u7528\u6237\u6807\u8bc6\u548c/\u6216\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "11068",
                                        "IRU11068: WebSphere Application Server - Express \u7684\u6240\u9700\u7248\u672c\u6216\u4e0a\u8ff0\u7248\u672c\u5df2\u5b89\u88c5\u3002\u5df2\u5b89\u88c5\u7684\u7248\u672c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11069", "IRU11069: \u62bd\u53d6 WebSphere Application Server - Express \u4fee\u8ba2\u5305\u7684\u66f4\u65b0\u5b89\u88c5\u7a0b\u5e8f\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11070", "IRU11070: \u5b89\u88c5 WebSphere Application Server - Express \u4fee\u8ba2\u5305\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11071",
                                        "IRU11071: \u65e0\u6cd5\u590d\u5236 WebSphere Application Server - Express \u4fee\u8ba2\u5305\u6587\u4ef6\u8fdb\u884c\u5b89\u88c5\u3002" }, //$NON-NLS-1$
                                       { "11072", "IRU11072: \u65e0\u6cd5\u5b89\u88c5 WebSphere Application Server - Express \u4fee\u8ba2\u5305\u3002" }, //$NON-NLS-1$
                                       { "11073", "IRU11073: WebSphere Application Server - Express \u670d\u52a1\u5668\u5b9e\u4f8b {0} \u65e0\u6cd5\u505c\u6b62\u3002" }, //$NON-NLS-1$
                                       { "11074",
                                        "IRU11074: \u8b66\u544a\u5df2\u88ab\u5199\u5165 WebSphere Application Server - Express \u4fee\u8ba2\u5305\u5b89\u88c5\u7684\u65e5\u5fd7\u6587\u4ef6 {0}\u3002" }, //$NON-NLS-1$
                                       { "11100",
                                        "IRU11100: \u5c06 DB2 UDB \u6613\u6377\u7248\u4ece\u7248\u672c {0} \u5347\u7ea7\u4e3a\u7248\u672c {1}\u3002" }, //$NON-NLS-1$
                                       { "11101",
                                        "IRU11101: \u5fc5\u987b\u5c06 DB2 UDB \u6613\u6377\u7248\u7248\u672c\u6307\u5b9a\u4e3a V.R.M\uff0c\u63d0\u4f9b\u7684\u503c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11102",
                                        "IRU11102: \u672a\u63d0\u4f9b\u536b\u661f\u6807\u8bc6\u3002\u60a8\u5fc5\u987b\u63d0\u4f9b\u536b\u661f\u6807\u8bc6\u6216\u53d6\u6d88\u9009\u4e2d\u201c\u536b\u661f\u540c\u6b65\u201d\u3002" }, //$NON-NLS-1$
                                       { "11103",
                                        "IRU11103: \u7f3a\u5c11\u7528\u4e8e DB2 \u7ba1\u7406\u7528\u6237\u6807\u8bc6\u548c\uff0f\u6216 DB2 \u7ba1\u7406\u5458\u5bc6\u7801\u7684\u5fc5\u9700\u503c\u3002\u5982\u679c DB2 \u7ba1\u7406\u7528\u6237\u6807\u8bc6\u3001DB2 \u7ba1\u7406\u5458\u5bc6\u7801\u548c DB2 \u7ba1\u7406\u7528\u6237\u57df\u4e2d\u4efb\u4f55\u4e00\u4e2a\u5b57\u6bb5\u6709\u503c\uff0c\u5219\u4e0a\u8ff0\u503c\u662f\u5fc5\u9700\u7684:" }, //$NON-NLS-1$
                                       { "11104",
                                        "IRU11104: DB2 \u5143\u6570\u636e\u6570\u636e\u5e93\u7528\u6237\u540d\u6216 DB2 \u5143\u6570\u636e\u6570\u636e\u5e93\u7528\u6237\u5bc6\u7801\u5b57\u6bb5\u4e2d\u7f3a\u5c11\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u8fd9\u4e24\u4e2a\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u5c06\u8fd9\u4e24\u4e2a\u5b57\u6bb5\u90fd\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11105",
                                        "IRU11105: \u7ba1\u7406\u8054\u7cfb\u4eba\u59d3\u540d\u6216\u7ba1\u7406\u8054\u7cfb\u4eba\u7535\u5b50\u90ae\u4ef6\u5b57\u6bb5\u4e2d\u7f3a\u5c11\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u8fd9\u4e24\u4e2a\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u5c06\u8fd9\u4e24\u4e2a\u5b57\u6bb5\u90fd\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11106",
                                        "IRU11106: DB2 \u53d7\u4fdd\u62a4\u7528\u6237\u540d\u3001DB2 \u53d7\u4fdd\u62a4\u7528\u6237\u7684\u5bc6\u7801\u3001DB2 \u53d7\u4fdd\u62a4\u7ec4\u540d\u6216 DB2 \u53d7\u4fdd\u62a4\u4e3b\u76ee\u5f55\u5b57\u6bb5\u4e2d\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11107",
                                        "IRU11107: DB2 \u5de5\u5177\u76ee\u5f55\u6570\u636e\u5e93\u540d\u79f0\u3001DB2 \u5de5\u5177\u76ee\u5f55\u6a21\u5f0f\u540d\u79f0\u6216 DB2 \u5de5\u5177\u76ee\u5f55\u5b9e\u4f8b\u540d\u79f0\u5b57\u6bb5\u4e2d\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11108",
                                        "IRU11108: DB2 Informix \u6570\u636e\u5e93\u670d\u52a1\u5668\u540d\u79f0\u6216 DB2 Informix \u6570\u636e\u5e93\u5ba2\u6237\u673a\u5b89\u88c5\u76ee\u5f55\u5b57\u6bb5\u4e2d\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11109", "IRU11109: \u5df2\u7ecf\u68c0\u6d4b\u5230\u4e00\u4e2a\u8f83\u65b0\u7684 DB2 \u901a\u7528\u6570\u636e\u5e93\u6613\u6377\u7248\u7248\u672c\u3002\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230\u7684\u7248\u672c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11110", "IRU11110: \u6b63\u5c06 DB2 UDB \u6613\u6377\u7248\u4ece\u672a\u77e5\u7248\u672c\u5347\u7ea7\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11111",
                                        "IRU11111: DB2 UDB \u6613\u6377\u7248\u5b89\u88c5\u9488\u5bf9 Linux \u5185\u6838\u7ea7\u522b {0}\u3002\u68c0\u6d4b\u5230\u7684 Linux \u5185\u6838\u7ea7\u522b\u4e3a {1}\u3002\u90e8\u7f72\u5df2\u53d6\u6d88\u3002" }, //$NON-NLS-1$
                                       { "11112", "IRU11112: \u5c06\u6267\u884c DB2 UDB \u6613\u6377\u7248\u5347\u7ea7\u5b89\u88c5\u3002\u8981\u83b7\u53d6\u8fc1\u79fb\u4fe1\u606f\uff0c\u8bf7\u53c2\u9605 DB2 \u4fe1\u606f\u4e2d\u5fc3\u3002" }, //$NON-NLS-1$
                                       { "11114", "IRU11114: \u6307\u5b9a\u7684\u4f4d\u7f6e\u5df2\u5b58\u5728 DB2 \u6613\u6377\u7248 {0} \u7684\u526f\u672c\u3002\u8bf7\u6307\u5b9a\u4e00\u4e2a\u4e3a\u7a7a\u6216\u4e0d\u5b58\u5728\u7684\u76ee\u5f55\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11115", "IRU11115: \u8bf7\u4e3a\u8be5 DB2 \u6613\u6377\u7248\u5b89\u88c5\u7684\u526f\u672c\u540d\u79f0\u6307\u5b9a\u4e00\u4e2a\u503c\u3002" }, //$NON-NLS-1$
                                       { "11116",
                                        "IRU11116: \u8bf7\u4e3a DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u540d\u79f0\u6307\u5b9a\u4e00\u4e2a\u503c\u3002\u5b9e\u4f8b\u540d\u79f0\u5728\u6240\u6709 DB2 \u526f\u672c\u4e2d\u5fc5\u987b\u662f\u552f\u4e00\u7684\u3002" }, //$NON-NLS-1$
                                       { "11117", "IRU11117: \u6307\u5b9a\u7684 DB2 \u6613\u6377\u7248\u7684\u526f\u672c\u540d\u79f0 {0} \u5df2\u7ecf\u5b58\u5728\u3002\u8bf7\u6307\u5b9a\u4e0d\u540c\u7684 DB2 \u526f\u672c\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11118", "IRU11118: \u6307\u5b9a\u7684 DB2 \u6613\u6377\u7248\u7684\u5b9e\u4f8b\u540d\u79f0 {0} \u5df2\u7ecf\u5b58\u5728\u3002\u8bf7\u6307\u5b9a\u4e0d\u540c\u7684 DB2 \u5b9e\u4f8b\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11119",
                                        "IRU11119: \u8bf7\u4e3a DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u7528\u6237\u540d\u6307\u5b9a\u4e00\u4e2a\u503c\u3002DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u4f7f\u7528\u8be5\u7528\u6237\u540d\u767b\u5f55\u5230\u8ba1\u7b97\u673a\u3002" }, //$NON-NLS-1$
                                       { "11120", "IRU11120: \u8bf7\u4e3a DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u7528\u6237\u5bc6\u7801\u6307\u5b9a\u4e00\u4e2a\u503c\u3002" }, //$NON-NLS-1$
                                       { "11121", "IRU11121: \u8bf7\u4e3a DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u7ec4\u540d\u79f0\u6307\u5b9a\u4e00\u4e2a\u503c\u3002" }, //$NON-NLS-1$
                                       { "11122", "IRU11122: \u8bf7\u4e3a DB2 \u6613\u6377\u7248\u5b9e\u4f8b\u4e3b\u76ee\u5f55\u6307\u5b9a\u4e00\u4e2a\u503c\u3002" }, //$NON-NLS-1$
                                       { "11123",
                                        "IRU11123: \u5728\u8ba1\u7b97\u673a\u4e0a\u5df2\u7ecf\u5b58\u5728 DB2 \u6613\u6377\u7248\u7ba1\u7406\u670d\u52a1\u5668\uff08DAS\uff09\u7528\u6237\u3002\u6bcf\u53f0\u8ba1\u7b97\u673a\u4e0a\u53ea\u6709\u4e00\u4e2a DAS \u7528\u6237\u6709\u6548\u3002\u4e0d\u80fd\u4f7f\u7528\u5176\u4ed6 DAS \u7528\u6237\u4fe1\u606f\u3002\u5f53\u524d DAS \u7528\u6237\u662f {0}\u3002" }, //$NON-NLS-1$
                                       { "11124",
                                        "IRU11124: DB2 \u6613\u6377\u7248\u7ba1\u7406\u670d\u52a1\u5668\uff08DAS\uff09\u7528\u6237\u540d\u4e0d\u80fd\u540c\u65f6\u8fd8\u662f DB2 \u5b9e\u4f8b\u7528\u6237\u540d\u3002\u8bf7\u63d0\u4f9b\u4e0d\u540c\u7684 DAS \u7528\u6237\u540d\u3002" }, //$NON-NLS-1$
                                       { "11125",
                                        "IRU11125: \u6307\u5b9a\u7684\u5b9e\u4f8b\u7528\u6237 {0} \u5df2\u7ecf\u4f5c\u4e3a\u53e6\u4e00\u4e2a DB2 \u526f\u672c\u7684\u5b9e\u4f8b\u7528\u6237\u5b58\u5728\u3002\u8bf7\u6307\u5b9a\u4e0d\u540c\u7684\u7528\u6237\u540d\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11126",
                                        "IRU11126: \u6307\u5b9a\u7684 DB2 \u6613\u6377\u7248\u7ba1\u7406\u670d\u52a1\u5668\uff08DAS\uff09\u7528\u6237 {0} \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5df2\u662f DB2 \u5b9e\u4f8b\u7528\u6237\u3002DAS \u7528\u6237\u4e0d\u80fd\u548c\u5b9e\u4f8b\u7528\u6237\u76f8\u540c\u3002\u4e0d\u80fd\u4f7f\u7528\u8be5 DAS \u7528\u6237\u4fe1\u606f\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11127",
                                        "IRU11127: DB2 \u6613\u6377\u7248\u7ba1\u7406\u670d\u52a1\u5668\uff08DAS\uff09\u7528\u6237\u540d\u3001DAS \u7528\u6237\u5bc6\u7801\u3001DAS \u7ec4\u540d\u6216\u4e3b\u76ee\u5f55\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u8bf7\u4e3a\u6240\u6709\u5b57\u6bb5\u90fd\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "11128", "IRU11128: \u7aef\u53e3 {0} \u5f53\u524d\u5df2\u88ab\u5360\u7528\u3002\u8bf7\u6307\u5b9a\u53e6\u4e00\u4e2a\u7aef\u53e3\u4f9b DB2 \u6613\u6377\u7248\u4f7f\u7528\u3002" }, //$NON-NLS-1$
                                       { "11129", "IRU11129: \u5df2\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u627e\u5230 Linux \u66f4\u65b0\u7ea7\u522b {0}\u3002\u9700\u8981\u66f4\u65b0\u7ea7\u522b {1} \u6216\u66f4\u9ad8\u7ea7\u522b\u4ee5\u5b89\u88c5 DB2 \u6613\u6377\u7248 {2}\u3002" }, //$NON-NLS-1$
                                       { "11130",
                                        "IRU11130: \u4e00\u4e2a\u6216\u591a\u4e2a\u672c\u5730\u6570\u636e\u5e93\u8fd8\u672a\u51c6\u5907\u597d\u8fc1\u79fb\u3002\u53ea\u6709\u5f53\u6240\u6709\u7684\u672c\u5730\u6570\u636e\u5e93\u51c6\u5907\u597d\u540e\u624d\u53ef\u8fdb\u884c\u8fc1\u79fb\u3002\u8bf7\u68c0\u67e5\u65e5\u5fd7\u6587\u4ef6 {0} \u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002" }, { "11131",
                                       "IRU11131: \u8981\u8fc1\u79fb DB2 \u7684\u5148\u524d\u7248\u672c\uff0c\u8bf7\u5728\u90e8\u7f72\u5411\u5bfc\u4e2d\u7684\u201c\u9ad8\u7ea7\u201d\u9009\u9879\u5361\u4e2d\u9009\u62e9\u8fc1\u79fb\u9009\u9879\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       // HTTP Server for OS/400 Related Message Keys
                                       { "11200", "IRU11200: \u672a\u5b89\u88c5 IBM HTTP Server for OS/400 \u53d1\u884c\u7248\u7ea7\u522b {0}\u3002\u76ee\u6807\u8ba1\u7b97\u673a\u7684 OS/400 \u53d1\u884c\u7248\u7ea7\u522b\u662f {1}\u3002" }, //$NON-NLS-1$
                                       { "11201", "IRU11201: OS/400 \u53d1\u884c\u7248\u7ea7\u522b\u81f3\u5c11\u5fc5\u987b\u662f {0}\u3002" }, //$NON-NLS-1$
                                       { "11202",
                                        "IRU11202: \u914d\u7f6e OS/400 IBM HTTP Server \u5931\u8d25\u3002\u672a\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5 IBM HTTP Server \u4ea7\u54c1 {0}\u3002" }, //$NON-NLS-1$
                                       { "11203",
                                        "IRU11203: \u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u5df2\u7ecf\u5b9a\u4e49\u4e86\u540d\u4e3a {0} \u7684 IBM HTTP Server\u3002\u8bf7\u6307\u5b9a\u4e00\u4e2a\u4e0d\u5b58\u5728\u7684\u670d\u52a1\u5668\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11204", "IRU11204: IBM HTTP Server \u6839\u76ee\u5f55 {0} \u5df2\u5b58\u5728\u3002\u5c06\u8be5\u76ee\u5f55\u91cd\u547d\u540d\u4e3a {1}\uff0c\u5e76\u521b\u5efa\u65b0\u7684\u6839\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "11205", "IRU11205: OS/400 IBM HTTP Server {0} \u914d\u7f6e\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11206", "IRU11206: OS/400 IBM HTTP Server {0} \u914d\u7f6e\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11207", "IRU11207: OS/400 IBM HTTP Server \u914d\u7f6e\u6587\u4ef6 {0} \u914d\u7f6e\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11208", "IRU11208: OS/400 IBM HTTP Server \u914d\u7f6e\u6587\u4ef6 {0} \u914d\u7f6e\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11209", "IRU11209: \u76ee\u5f55 {0} \u521b\u5efa\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11210", "IRU11210: \u76ee\u5f55 {0} \u521b\u5efa\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11211", "IRU11211: OS/400 IBM HTTP Server \u5b9e\u4f8b\u6587\u4ef6 {0} \u914d\u7f6e\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11212", "IRU11212: OS/400 IBM HTTP Server \u5b9e\u4f8b\u6587\u4ef6 {0} \u914d\u7f6e\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11213",
                                        "IRU11213: OS/400 IBM HTTP Server \u914d\u7f6e\u5931\u8d25\u3002\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e2d\u4e0d\u5b58\u5728\u540d\u4e3a {0} \u7684 WebSphere Application Server\u3002" }, //$NON-NLS-1$
                                       { "11216",
                                        "IRU11216: \u5c06 IBM HTTP Server \u4ece\u7248\u672c {0} \u5347\u7ea7\u4e3a\u7248\u672c {1}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11217", "IRU11217: IBM HTTP Server \u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11218",
                                        "IRU11218: IBM HTTP Server \u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u67e5\u770b\u4ee5\u524d\u7684\u6d88\u606f\u6216\u8ba1\u7b97\u673a\u65e5\u5fd7\uff0c\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11219",
                                        "IRU11219: \u8be5\u7248\u672c\u7684 IBM HTTP Server \u5df2\u7ecf\u5b89\u88c5\u5728 {0}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11220",
                                        "IRU11220: \u5df2\u7ecf\u68c0\u6d4b\u5230\u7248\u672c\u66f4\u65b0\u7684 IBM HTTP Server\u3002\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230\u7684\u7248\u672c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11221", "IRU11221: \u5df2\u7ecf\u5b89\u88c5\u4e86\u672a\u77e5\u7248\u672c\u7684 IBM HTTP Server\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11222",
                                        "IRU11222: \u6b63\u5728\u5c06 IBM HTTP Server \u4ece\u672a\u77e5\u7248\u672c\u5347\u7ea7\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11223",
                                        "IRU11223: \u4e0d\u652f\u6301 IBM HTTP Server \u4ece\u53d1\u884c\u7248 {0} \u5347\u7ea7\u4e3a {1}\u3002" }, //$NON-NLS-1$
                                       { "11224",
                                        "IRU11224: \u5982\u679c\u6ca1\u6709\u5c06\u670d\u52a1\u7528\u6237\u6807\u8bc6\u6307\u5b9a\u4e3a\u4f5c\u4e3a\u672c\u5730\u7cfb\u7edf\u8fd0\u884c\uff0c\u5219\u9700\u8981\u670d\u52a1\u7528\u6237\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "11225", "IRU11225: IBM HTTP Server \u542f\u52a8\u5931\u8d25\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11226", "IRU11226: IBM HTTP Server \u505c\u6b62\u5931\u8d25\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11227", "IRU11227: IBM HTTP Administration Server \u542f\u52a8\u5931\u8d25\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11228", "IRU11228: IBM HTTP Administration Server \u505c\u6b62\u5931\u8d25\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11229",
                                        "IRU11229: IBM HTTP Server V{0} \u4e0d\u652f\u6301\u91cd\u65b0\u5b89\u88c5\u3001\u5347\u7ea7\u6216\u964d\u7ea7\u3002\u8bf7\u6307\u5b9a\u4e3a\u7a7a\u6216\u4e0d\u5b58\u5728\u7684\u5b89\u88c5\u76ee\u5f55\u3002\u8bf7\u53c2\u9605\u201cIBM HTTP Server \u4fe1\u606f\u4e2d\u5fc3\u201d\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11230",
                                        "IRU11230: \u5982\u679c\u60a8\u9009\u62e9\u4f7f\u7528 WebSphere \u7ba1\u7406\u63a7\u5236\u53f0\u5bf9\u201cIBM HTTP \u7ba1\u7406\u670d\u52a1\u5668\u201d\u8fdb\u884c\u8ba4\u8bc1\uff0c\u5219\u5fc5\u987b\u63d0\u4f9b\u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "11231",
                                        "IRU11231: IBM HTTP Server V{0} \u5b89\u88c5\u90e8\u5206\u6210\u529f\uff1a\u5b89\u88c5\u5b8c\u6210\uff0c\u4f46\u5e76\u975e\u6240\u6709\u6587\u4ef6\u90fd\u6b63\u786e\u914d\u7f6e\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\u4ee5\u83b7\u53d6\u66f4\u591a\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11232", "IRU11232: \u8bf7\u6307\u5b9a\u7528\u6237\u6807\u8bc6\u548c\u7ec4\u540d\u4ee5\u8fd0\u884c IBM HTTP Server \u7684\u5176\u4ed6\u7ba1\u7406\u8bbe\u7f6e\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11233",
                                        "IRU11233: \u8981\u66f4\u6539 HTTP \u6216\u7ba1\u7406\u670d\u52a1\u5668\u7684\u7aef\u53e3\uff0c\u8bf7\u5728 <installation directory>/conf/httpd.conf \u4e2d\u4fee\u6539 HTTP \u7684\u7aef\u53e3\u53f7\u6216\u5728 <installation directory>/conf/admin.conf \u4e2d\u4fee\u6539\u7ba1\u7406\u670d\u52a1\u5668\u7684\u7aef\u53e3\u53f7\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11234",
                                        "IRU11234: \u90e8\u7f72\u5411\u5bfc\u65e0\u6cd5\u5c06\u670d\u52a1\u5668\u540d\u79f0\u6dfb\u52a0\u5230\u4f4d\u4e8e {0} \u7684 IBM HTTP Server httpd.conf \u6587\u4ef6\u4e2d\u7684\u53ef\u7528\u670d\u52a1\u5668\u5217\u8868\u3002" }, //$NON-NLS-1$
                                       { "11235", "IRU11235: \u672a\u6b63\u786e\u5730\u5b89\u88c5 IBM HTTP Server \u670d\u52a1\u3002" }, // $NON-NLS-1$
                                       { "11236", "IRU11236: \u672a\u6b63\u786e\u5b89\u88c5 IBM HTTP Administration Server \u670d\u52a1\u3002" }, // $NON-NLS-1$
                                       // WebSphere Application Server - Express Plugin related messages
                                       { "11301",
                                        "IRU11301: \u5728\u8ba1\u7b97\u673a {0} \u4e0a\u53d1\u73b0\u7528\u4e8e IBM WebSphere Application Server \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u7684\u8f83\u65b0\u7248\u672c\u3002" }, //$NON-NLS-1$
                                       { "11302", "IRU11302: \u5fc5\u987b\u8f93\u5165 IBM WebSphere Application Server - Express \u4e3b\u673a\u540d\u6216\u5b89\u88c5\u4f4d\u7f6e\u3002" }, //$NON-NLS-1$
                                       { "11303", "IRU11303: \u53d1\u73b0\u5df2\u5b58\u5728\u7684 plugin-cfg.xml \u6587\u4ef6\u3002\u5728\u5b89\u88c5\u540e\u5fc5\u987b\u5b8c\u6210\u624b\u5de5\u914d\u7f6e\u6b65\u9aa4\u3002" }, //$NON-NLS-1$
                                       { "11304", "IRU11304: \u5728 {0} \u672a\u627e\u5230 IBM WebSphere Application Server - Express \u7b7e\u540d\u6587\u4ef6\u3002" }, // $NON-NLS-1$
                                       { "11306", "IRU11306: \u5728 {0} \u4e0a\u672a\u627e\u5230 IBM HTTP Server httpd.conf \u6587\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "11307",
                                        "IRU11307: \u5df2\u5b89\u88c5\u7684 IBM HTTP Server V{0} \u5bf9\u4e8e\u8be5\u7248\u672c\u7684\u7528\u4e8e IBM WebSphere Application Server \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u65e0\u6548\u3002" }, //$NON-NLS-1$
                                       { "11308", "IRU11308: \u5728\u8ba1\u7b97\u673a {0} \u4e0a\u672a\u627e\u5230 IBM HTTP Server \u7684\u8f83\u65b0\u7248\u672c\u3002" }, //$NON-NLS-1$
                                       { "11309",
                                        "IRU11309: \u5b89\u88c5\u5728\u672c\u8ba1\u7b97\u673a\u4e2d\u7684 IBM WebSphere Express Application Server - Express V{0} \u5bf9\u4e8e\u8be5\u7248\u672c\u7684\u7528\u4e8e IBM WebSphere Application Server \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u65e0\u6548\u3002" }, { "11310",
                                       "IRU11310: \u5728\u8ba1\u7b97\u673a {0} \u4e0a\u627e\u5230\u4e86 IBM WebSphere Application Server \u7684\u8f83\u65b0\u7248\u672c\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11311", "IRU11311: \u5728\u76ee\u6807\u76ee\u5f55\u4e2d\u627e\u5230\u65e7\u7248\u672c\u7684 IBM WebSphere Application Server {0} Web \u670d\u52a1\u5668\u63d2\u4ef6\u3002\u5c06\u6267\u884c\u5347\u7ea7\u3002" }, { "11312",
                                       "IRU11312: \u68c0\u67e5\u5728\u8fd9\u53f0\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u7684 IBM HTTP Server \u7248\u672c\u65f6\u53d1\u751f\u9519\u8bef\u3002\u7248\u672c {0} \u7684\u683c\u5f0f\u65e0\u6cd5\u8bc6\u522b\u3002\u7248\u672c\u5fc5\u9700\u4e3a {1}\u3002" }, { "11313",
                                       "IRU11313: \u68c0\u67e5\u5b89\u88c5\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u7684 IBM WebSphere Application Server - Express \u7248\u672c\u65f6\u53d1\u751f\u9519\u8bef\u3002\u7248\u672c {0} \u7684\u683c\u5f0f\u65e0\u6cd5\u8bc6\u522b\u3002\u7248\u672c\u5fc5\u9700\u4e3a {1}\u3002" }, { "11314",
                                       "IRU11314: \u68c0\u67e5\u5b89\u88c5\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u7684\u7528\u4e8e IBM WebSphere Application Server \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u65f6\u53d1\u751f\u9519\u8bef\u3002\u7248\u672c {0} \u7684\u683c\u5f0f\u65e0\u6cd5\u8bc6\u522b\u3002" }, { "11315",
                                       "IRU11315: \u672a\u627e\u5230\u6709\u6548\u7684 IBM WebSphere Application Server - Express \u5b89\u88c5\u3002" }, { "11316",
                                       "IRU11316: \u627e\u5230\u591a\u4e2a IBM WebSphere Application Server - Express \u5b89\u88c5\uff0c\u914d\u7f6e\u53c2\u6570\u672a\u6307\u5b9a\u4f7f\u7528\u54ea\u4e2a\u5b89\u88c5\u3002" }, { "11317",
                                       "IRU11317: \u627e\u5230\u591a\u4e2a IBM WebSphere Application Server - Express \u5b89\u88c5\uff0c\u4f46\u672a\u627e\u5230\u6307\u5b9a\u7684\u5b89\u88c5 {0}\u3002" }, { "11318",
                                       "IRU11318: \u5df2\u68c0\u6d4b\u5230 IBM WebSphere Application Server - Express \u5b89\u88c5\u76ee\u5f55 {0} \u5e76\u5c06\u7528\u5b83\u66ff\u4ee3\u6307\u5b9a\u7684\u76ee\u5f55 {1}\u3002" }, { "11320",
                                       "IRU11320: \u7528\u4e8e IBM WebSphere Application Server {0} \u7684\u670d\u52a1\u5668\u63d2\u4ef6\u5b89\u88c5\u90e8\u5206\u6210\u529f\uff1a\u5b89\u88c5\u5b8c\u6210\uff0c\u4f46\u5e76\u975e\u6240\u6709\u6587\u4ef6\u90fd\u6b63\u786e\u914d\u7f6e\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\u4ee5\u83b7\u53d6\u66f4\u591a\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, { "11321",
                                       "IRU11321: \u7528\u4e8e IBM WebSphere Application Server Web \u7684\u670d\u52a1\u5668\u63d2\u4ef6\u5b89\u88c5\u9700\u8981\u624b\u5de5\u914d\u7f6e\u6b65\u9aa4\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\uff0c\u4ee5\u83b7\u53d6\u5173\u4e8e\u5b89\u88c5\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, { "11322",
                                       "IRU11322: \u7528\u4e8e IBM WebSphere Application Server {0} \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u5b89\u88c5\u6210\u529f\u3002" }, { "11323",
                                       "IRU11323: \u7528\u4e8e IBM WebSphere Application Server {0} \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u7684\u66f4\u65b0\u5b89\u88c5\u7a0b\u5e8f\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\uff0c\u4ee5\u83b7\u53d6\u5173\u4e8e\u5b89\u88c5\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, { "11324",
                                       "IRU11324: \u7528\u4e8e IBM WebSphere Application Server {0} \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u7684\u66f4\u65b0\u5b89\u88c5\u7a0b\u5e8f\u5b89\u88c5\u6210\u529f\u3002" }, { "11325",
                                       "IRU11325: \u7528\u4e8e IBM WebSphere Application Server {0} \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\uff0c\u4ee5\u83b7\u53d6\u5173\u4e8e\u5b89\u88c5\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, { "11326",
                                       "IRU11326: \u5728\u5907\u4efd\u73b0\u6709\u7528\u4e8e IBM WebSphere Application Server - Express \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u66f4\u65b0\u5b89\u88c5\u7a0b\u5e8f\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, { "11327",
                                       "IRU11327: IBM HTTP Server \u505c\u6b62\u5931\u8d25\u3002\u5728\u5c1d\u8bd5\u5bf9\u7528\u4e8e IBM WebSphere Application Server - Express \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u8fdb\u884c\u5347\u7ea7\u524d\uff0c\u9700\u8981\u505c\u6b62 IBM HTTP Server\u3002" }, { "11328",
                                       "IRU11328: \u7528\u4e8e IBM WebSphere Application Server \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u7684\u5b89\u88c5\u76ee\u5f55 {0} \u5df2\u7ecf\u5b58\u5728\u3002" }, { "11329",
                                       "IRU11329: \u5728\u5b89\u88c5\u76ee\u5f55\u4e2d\u5b58\u5728\u65e7\u7248\u672c\u7684\u7528\u4e8e IBM WebSphere Application Server {0} \u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\uff1b\u60a8\u65e0\u6cd5\u5728\u524d\u53d1\u884c\u7248\u4e0a\u5b89\u88c5\u63d2\u4ef6\u3002" }, { "11330",
                                       "IRU11330: \u63d2\u4ef6\u65e0\u6cd5\u5728\u672a\u5b89\u88c5 IBM WebSphere Application Server - Express \u6709\u6548\u7248\u672c\u7684\u60c5\u51b5\u4e0b\u5b89\u88c5\u3002" }, { "11331",
                                       "IRU11331: \u7528\u4e8e IBM WebSphere Application Server \u5b89\u88c5\u7684 Web \u670d\u52a1\u5668\u63d2\u4ef6\u9700\u8981\u624b\u5de5\u914d\u7f6e\u6b65\u9aa4\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\uff0c\u4ee5\u83b7\u53d6\u5173\u4e8e\u5b89\u88c5\u7684\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       // Messages for RAD/RSA
                                       { "11400",
                                        "IRU11400: \u5982\u679c\u9009\u62e9\u201c\u5b89\u5168\u6027\u201d\uff0c\u8bf7\u5728\u201c\u7528\u6237\u201d\u4e0b\u8f93\u5165\u53ef\u4ee5\u8fde\u63a5\u5230 IBM Rational Agent Controller \u7684\u7528\u6237\u5217\u8868\uff0c\u7528\u6237\u4e4b\u95f4\u4ee5\u9017\u53f7\u5206\u9694\u3002" }, //$NON-NLS-1$
                                       { "11401",
                                        "IRU11401: \u5982\u679c\u5c06\u201c\u4e3b\u673a\u8bbf\u95ee\u201d\u6307\u5b9a\u4e3a\u201c\u5b9a\u5236\u201d\uff0c\u5219\u5fc5\u987b\u4e3a\u4e3b\u673a\u5217\u8868\u6307\u5b9a\u80fd\u591f\u8fde\u63a5\u5230 IBM Rational Agent Controller \u7684\u8ba1\u7b97\u673a\u5217\u8868\uff0c\u8ba1\u7b97\u673a\u4e4b\u95f4\u4ee5\u9017\u53f7\u5206\u9694\u3002" }, //$NON-NLS-1$
                                       { "11402", "IRU11402: Java \u8fd0\u884c\u65f6\u73af\u5883\uff08JRE\uff09\u53ef\u6267\u884c\u7a0b\u5e8f {0} \u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
                                       { "11403", "IRU11403: IBM Rational Web Developer \u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11404", "IRU11404: IBM Rational Web Developer \u5b89\u88c5\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11405", "IRU11405: IBM Rational Agent Controller \u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11406", "IRU11406: IBM Rational Agent Controller \u5b89\u88c5\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11407",
                                        "IRU11407: \u5982\u679c\u9009\u62e9 IBM Rational Agent Controller\uff0c\u90a3\u4e48\u5fc5\u987b\u6307\u5b9a\u4e00\u4e2a Java \u8fd0\u884c\u65f6\u73af\u5883\uff08JRE\uff09\u3002" }, //$NON-NLS-1$
                                       { "11408", "IRU11408: \u5df2\u5b89\u88c5\u4e86 IBM Rational Web Developer\u3002" }, //$NON-NLS-1$
                                       { "11409", "IRU11409: \u5df2\u5b89\u88c5\u53ef IBM Rational Agent Controller\u3002" }, //$NON-NLS-1$
                                       { "11410", "IRU11410: \u5fc5\u987b\u9009\u62e9\u5b89\u88c5 IBM Rational Web Developer \u548c\uff0f\u6216 IBM Rational Agent Controller\u3002" }, //$NON-NLS-1$
                                       { "11411",
                                        "IRU11411: \u5f53\u5c1d\u8bd5\u5b89\u88c5\u7248\u672c {0} \u65f6\uff0c\u68c0\u6d4b\u5230 IBM Rational Web Developer \u7684\u53e6\u4e00\u4e2a\u7248\u672c\u3002\u5df2\u5728\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u7248\u672c {1}\u3002" }, //$NON-NLS-1$
                                       { "11412",
                                        "IRU11412: \u5f53\u5c1d\u8bd5\u5b89\u88c5\u7248\u672c {0} \u65f6\uff0c\u53d1\u73b0 IBM Rational Agent Controller \u7684\u53e6\u4e00\u4e2a\u7248\u672c\u3002\u5df2\u5728\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u7248\u672c {1}\u3002" }, //$NON-NLS-1$
                                       { "RADNAME", "IBM Rational Application Developer" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "RSANAME", "IBM Rational Software Architect" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       // Informix related
                                       { "11500",
                                        "IRU11500: \u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230 Informix Dynamic Server V{0}\u3002\u73b0\u6709\u7248\u672c\u4e0d\u652f\u6301\u5347\u7ea7\u3002\u8bf7\u6307\u5b9a\u5176\u4ed6\u5b89\u88c5\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "11501", "IRU11501: \u5df2\u7ecf\u68c0\u6d4b\u5230 Informix Dynamic Server \u7684\u8f83\u65b0\u7248\u672c\u3002\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230\u7684\u7248\u672c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "11502",
                                        "IRU11502: \u5df2\u7ecf\u63d0\u4ea4\u91cd\u65b0\u5b89\u88c5\u8bf7\u6c42\uff0c\u4f46\u662f\u6307\u5b9a\u7684\u670d\u52a1\u5668\u540d\u79f0\u4e0e\u73b0\u6709\u7684\u670d\u52a1\u5668\u540d\u79f0\u4e0d\u540c\u3002\u5b89\u88c5\u5c06\u4f7f\u7528\u73b0\u6709\u7684\u670d\u52a1\u5668\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11503",
                                        "IRU11503: \u8981\u4f7f\u7528\u6307\u5b9a\u7684\u670d\u52a1\u5668\u540d\u79f0\uff0c\u8bf7\u4f7f\u7528\u5176\u4ed6\u5b89\u88c5\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "11504", "IRU11504: \u8ba1\u7b97\u673a\u4e0a\u5df2\u7ecf\u5b58\u5728\u6307\u5b9a\u7684\u670d\u52a1\u5668\u540d\u79f0 {0}\u3002\u8bf7\u6307\u5b9a\u552f\u4e00\u7684\u670d\u52a1\u5668\u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "11505", "IRU11505: \u5df2\u7ecf\u63d0\u4ea4\u91cd\u65b0\u5b89\u88c5\u8bf7\u6c42\uff0c\u4f46\u662f Informix Dynamic Server V{0} \u65e0\u6cd5\u5728\u7248\u672c {1} \u4e0a\u91cd\u88c5\u3002" }, //$NON-NLS-1$
                                       { "11506",
                                        "IRU11506: \u5df2\u7ecf\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230 Informix Dynamic Server \u7684\u6700\u5927\u6570\u91cf\uff08256\uff09\u3002\u65e0\u6cd5\u5b89\u88c5\u5176\u4ed6\u5b9e\u4f8b\u3002" }, //$NON-NLS-1$
                                       { "11507", "IRU11507: \u6307\u5b9a\u7684\u7aef\u53e3\u53f7\u4e0d\u552f\u4e00\u3002\u6307\u5b9a\u7684\u670d\u52a1\u5668\u4f7f\u7528\u7684\u7aef\u53e3\u53f7\u662f {0}\u3002" }, //$NON-NLS-1$
                                       { "11508",
                                        "IRU11508: \u65e0\u6cd5\u8bc6\u522b\u5b89\u88c5\u5728\u6307\u5b9a\u76ee\u5f55\u4e2d\u7684 Informix Dynamic Server \u7248\u672c\u3002\u8bf7\u6307\u5b9a\u5176\u4ed6\u5b89\u88c5\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "11509", "IRU11509: \u5c06 Informix Dynamic Server \u4ece\u7248\u672c {0} \u5347\u7ea7\u4e3a\u7248\u672c {1}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "11510",
                                        "IRU11510: \u5df2\u7ecf\u5728\u6307\u5b9a\u76ee\u5f55\u4e2d\u627e\u5230 Informix Dynamic Server \u7684\u591a\u4e2a\u5b9e\u4f8b\u3002\u65e0\u6cd5\u6267\u884c\u91cd\u65b0\u5b89\u88c5\u6216\u5347\u7ea7\u3002" }, //$NON-NLS-1$
                                       { "11511",
                                        "IRU11511: Informix Dynamic Server \u5728\u6307\u5b9a\u76ee\u5f55\u4e2d\u90e8\u5206\u5378\u8f7d\u3002\u60a8\u65e0\u6cd5\u5c06 Informix Dynamic Server \u5b89\u88c5\u5728\u90e8\u5206\u5378\u8f7d\u7684\u76ee\u5f55\u4e2d\u3002\u8bf7\u6307\u5b9a\u5176\u4ed6\u5b89\u88c5\u76ee\u5f55\u3002" }, //$NON-NLS-1$
                                       { "11512",
                                        "IRU11512: \u8981\u4e86\u89e3\u5bf9 Informix Dynamic Server \u8fdb\u884c\u624b\u5de5\u5347\u7ea7\u7684\u6b65\u9aa4\uff0c\u8bf7\u53c2\u9605 Informix Dynamic Server \u8fc1\u79fb\u6307\u5357\u3002" }, //$NON-NLS-1$
                                       { "11513", "IRU11513: \u6307\u5b9a\u7684\u5b89\u88c5\u9a71\u52a8\u5668 {0} \u672a\u683c\u5f0f\u5316\u4e3a NTFS\u3002Informix Dynamic Server \u8981\u6c42\u5b89\u88c5\u9a71\u52a8\u5668\u4e3a NTFS \u6587\u4ef6\u7cfb\u7edf\u3002" }, //$NON-NLS-1$
                                       { "11514", "IRU11514: \u201c\u56fd\u9645\u8bed\u8a00\u8865\u5145\u201d\u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "11515", "IRU11515: \u201c\u56fd\u9645\u8bed\u8a00\u8865\u5145\u201d\u5b89\u88c5\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11516", "IRU11516: \u8be5\u8ba1\u7b97\u673a\u4e0a\u4e0d\u80fd\u5b58\u5728\u9488\u5bf9\u6570\u636e\u5e93\u7a7a\u95f4\u7684\u6839\u8def\u5f84\u3002" }, //$NON-NLS-1$
                                       { "11517",
                                        "IRU11517: Informix Dynamic Server - Express \u5b89\u88c5\u6210\u529f\u3002\u7136\u800c\uff0c\u9a8c\u8bc1\u6d4b\u8bd5\u5931\u8d25\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u4ee5\u4e86\u89e3\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "11518",
                                        "IRU11518: \u6267\u884c\u91cd\u65b0\u5b89\u88c5\u65f6\uff0c\u672a\u91cd\u65b0\u914d\u7f6e Informix Dynamic Server - Express \u670d\u52a1\u5668\u3002\u91cd\u65b0\u5b89\u88c5\u4ec5\u66f4\u65b0\u4e8c\u8fdb\u5236\u6587\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "11519", "IRU11519: \u5b89\u88c5 Informix Dynamic Server - Express \u65f6\u9700\u8981\u670d\u52a1\u5668\u540d\u3002" }, //$NON-NLS-1$
                                       { "11520", "IRU11520: \u65e0\u6cd5\u68c0\u7d22\u4e0e\u670d\u52a1\u5668\u540d\u79f0 {0} \u5173\u8054\u7684\u670d\u52a1\u5668\u7f16\u53f7\u3002" }, //$NON-NLS-1$
                                       { "11521", "IRU11521: \u6307\u5b9a\u7684\u670d\u52a1\u5668\u4f7f\u7528\u7684\u7aef\u53e3\u53f7\u662f {0}\u3002" }, //$NON-NLS-1$
                                       { "11522", "IRU11522: \u505c\u6b62 Informix Dynamic Server - Express \u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "11523", "IRU11523: \u542f\u52a8 Informix Dynamic Server - Express \u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "15000", "IRU15000: \u672a\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5 Integrated Solutions Console\u3002" }, //$NON-NLS-1$
                                       { "15001", "IRU15001: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u6700\u65b0\u7248\u672c\u7684 Integrated Solutions Console\u3002" }, //$NON-NLS-1$
                                       { "15002", "IRU15002: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u8f83\u65e9\u7248\u672c\u7684 Integrated Solutions Console\u3002" }, //$NON-NLS-1$
                                       { "15003", "IRU15003: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u8f83\u65b0\u7248\u672c\u7684 Integrated Solutions Console\u3002" }, //$NON-NLS-1$
                                       { "15004",
                                        "IRU15004: DB2 UDB \u6613\u6377\u7248 {0} \u548c {1} \u4e4b\u95f4\u7684\u4e00\u4e2a\u7248\u672c\u9700\u8981\u4f5c\u4e3a\u5fc5\u5907\u8f6f\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "15006", "IRU15006: \u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u4e0d\u5b58\u5728\u4e3a\u5b89\u88c5\u63a7\u5236\u53f0\u670d\u52a1\u800c\u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6 {0}\u3002" }, //$NON-NLS-1$
                                       { "15007", "IRU15007: \u4e3a {0} \u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\u4e0d\u5339\u914d\u3002" }, //$NON-NLS-1$
                                       { "15008", "IRU15008: {0} \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "15009", "IRU15009: {0} \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u67e5\u770b\u5148\u524d\u7684\u6d88\u606f\u6216\u8ba1\u7b97\u673a\u65e5\u5fd7\uff0c\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15010",
                                        "IRU15010: \u672a\u5728\u8981\u6c42\u7684\u4f4d\u7f6e {1} \u4e2d\u53d1\u73b0 WebSphere Application Server - Express \u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15011", "IRU15011: \u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u4e0d\u5b58\u5728\u4e3a\u7ba1\u7406 WebSphere Application Server \u800c\u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6 {0}\u3002" }, //$NON-NLS-1$
                                       { "15014",
                                        "IRU15014: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 WebSphere Application Server - Express \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65e9\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15015",
                                        "IRU15015: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 WebSphere Application Server - Express \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65b0\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15016",
                                        "IRU15016: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 WebSphere Application Server - Express \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u672a\u77e5\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15019",
                                        "IRU15019: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 DB2 UDB \u6613\u6377\u7248\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65e9\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15020",
                                        "IRU15020: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 DB2 UDB \u6613\u6377\u7248\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65b0\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15021",
                                        "IRU15021: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 DB2 UDB \u6613\u6377\u7248\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u672a\u77e5\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15024",
                                        "IRU15024: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 IBM HTTP Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65e9\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15025", "IRU15025: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 IBM HTTP Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65b0\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15026", "IRU15026: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 IBM HTTP Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u672a\u77e5\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15027", "IRU15027: \u672a\u5728\u6240\u9700\u4f4d\u7f6e {1} \u627e\u5230 IBM HTTP Server V{0}.." }, //$NON-NLS-1$
                                       { "15028",
                                        "IRU15028: \u5728\u8be5\u8ba1\u7b97\u673a\u4e2d\u5b89\u88c5\u7684 DB2 UDB \u6613\u6377\u7248 R{0} \u4e0e\u8be5\u7248\u672c\u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u4e0d\u517c\u5bb9\u3002\u8981\u6c42\u7684\u53d1\u884c\u7248\u662f\uff1a{1}\u3002" }, //$NON-NLS-1$
                                       { "15029",
                                        "IRU15029: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 Express Runtime \u63a7\u5236\u53f0\u8f83\u65e9\u7248\u672c {0}\u3002\u6b63\u5728\u5347\u7ea7\u5230\u7248\u672c {1}\u3002" }, //$NON-NLS-1$
                                       { "15030",
                                        "IRU15030: \u5f53\u5c1d\u8bd5\u5b89\u88c5 Express Runtime \u63a7\u5236\u53f0 V{1} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u8f83\u65b0\u7684\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15031",
                                        "IRU15031: \u5df2\u7ecf\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u7684 {0} \u4e2d\u68c0\u6d4b\u5230\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u3002\u8be5\u5b89\u88c5\u5c06\u4f7f\u7528 {0}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
                                       { "15032",
                                        "IRU15032: Express Runtime \u63a7\u5236\u53f0\u5df2\u5b89\u88c5\uff0c\u800c Integrated Solutions Console \u8fd8\u672a\u5b89\u88c5\u3002\u8bf7\u5378\u8f7d Express Runtime \u63a7\u5236\u53f0\u3002" }, //$NON-NLS-1$
                                       { "15033",
                                        "IRU15033: Express Runtime \u63a7\u5236\u53f0\u7ba1\u7406\u5458\u6807\u8bc6 {0} \u548c\u5bc6\u7801\u4e0e\u73b0\u6709\u63a7\u5236\u53f0\u6807\u8bc6\u548c\u5bc6\u7801\u4e0d\u5339\u914d\u3002" }, //$NON-NLS-1$
                                       { "15034", "IRU15034: \u4f7f\u7528\u8be5\u89e3\u51b3\u65b9\u6848\u7684\u914d\u7f6e\u8bbe\u7f6e\u66f4\u65b0\u4e86 Express Runtime \u63a7\u5236\u53f0\u7684\u53d1\u73b0\u4e3b\u673a\u5217\u8868\u3002" }, //$NON-NLS-1$
                                       { "15035", "IRU15035: \u5728\u66f4\u65b0 Express Runtime \u63a7\u5236\u53f0\u7684\u53d1\u73b0\u4e3b\u673a\u5217\u8868\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
                                       { "15036",
                                        "IRU15036: \u65e0\u9700\u4f7f\u7528\u8be5\u89e3\u51b3\u65b9\u6848\u7684\u914d\u7f6e\u8bbe\u7f6e\u66f4\u65b0 Express Runtime \u63a7\u5236\u53f0\u7684\u53d1\u73b0\u4e3b\u673a\u5217\u8868\u3002" }, //$NON-NLS-1$
                                       { "15037",
                                        "IRU15037: \u5f53\u5c1d\u8bd5\u5b89\u88c5 Express Runtime \u63a7\u5236\u53f0 V{1} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86\u8fd9\u4e2a\u63a7\u5236\u53f0\u7684\u672a\u77e5\u7248\u672c\u3002\u627e\u5230\u7684\u7248\u672c\u4e3a {0}\u3002" }, //$NON-NLS-1$
                                       { "15038",
                                        "IRU15038: IBM WebSphere Application Server - Express \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u67e5\u770b\u5148\u524d\u7684\u6d88\u606f\u6216\u8ba1\u7b97\u673a\u65e5\u5fd7\uff0c\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15039", "IRU15039: IBM WebSphere Application Server - Express \u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       // Informix messages
                                       { "15040", "IRU15040: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 Informix Dynamic Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65e9\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15041", "IRU15041: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 Informix Dynamic Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65b0\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15042", "IRU15042: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u5b89\u88c5\u4e86 Informix Dynamic Server \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u672a\u77e5\u7248\u672c {0}\u3002" }, //$NON-NLS-1$
                                       { "15043", "IRU15043: \u5728\u6307\u5b9a\u7684\u76ee\u5f55\u4e2d\u672a\u5b89\u88c5 Informix Dynamic Server" }, //$NON-NLS-1$
                                       { "15044", "IRU15044: \u6307\u5b9a\u7684 Informix Dynamic Server \u540d\u79f0\u4e0d\u6b63\u786e" }, //$NON-NLS-1$
                                       { "15045", "IRU15045: \u4e0d\u652f\u6301\u5df2\u5b89\u88c5\u7684 Informix Dynamic Server V{0}\u3002" }, //$NON-NLS-1$
                                       { "15046", "IRU15046: \u5f53\u5c1d\u8bd5\u5b89\u88c5 V{0} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u53d1\u73b0\u4e86\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65e9\u7248\u672c\u3002\u5df2\u5b89\u88c5\u7684\u7248\u672c\u4e3a {1}\u3002" }, //$NON-NLS-1$
                                       { "15047", "IRU15047: \u5f53\u5c1d\u8bd5\u5b89\u88c5 V{0} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u53d1\u73b0\u4e86\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u8f83\u65b0\u7248\u672c\u3002\u5df2\u5b89\u88c5\u7684\u7248\u672c\u4e3a {1}\u3002" }, //$NON-NLS-1$
                                       { "15048", "IRU15048: \u5f53\u5c1d\u8bd5\u5b89\u88c5 V{0} \u65f6\uff0c\u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u53d1\u73b0\u4e86\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u7684\u672a\u77e5\u7248\u672c\u3002\u5df2\u5b89\u88c5\u7684\u7248\u672c\u4e3a {1}\u3002" }, //$NON-NLS-1$
                                       { "15049",
                                        "IRU15049: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u627e\u5230\u7684 DB2 UDB \u6613\u6377\u7248\u7684\u7248\u672c {0} \u4e0e\u8be5\u7248\u672c\u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u4e0d\u517c\u5bb9\u3002\u6240\u9700\u7248\u672c\u4ecb\u4e8e {1} \u548c {2} \u8303\u56f4\u4e4b\u95f4\u3002" }, //$NON-NLS-1$
                                       { "15050",
                                        "IRU15050: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u627e\u5230\u7684 Rational Agent Controller V{0} \u4e0d\u53d7\u8be5\u7248\u672c\u7684\u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u652f\u6301\u3002\u6240\u652f\u6301\u7684\u7248\u672c\u4ecb\u4e8e {1} \u548c {2} \u4e4b\u95f4\u3002" }, //$NON-NLS-1$
                                       { "15051", "IRU15051: \u672a\u6307\u5b9a Informix Dynamic Server \u540d\u79f0\u3002" }, //$NON-NLS-1$
                                       { "15052", "IRU15052: \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "15053", "IRU15053: \u63a7\u5236\u53f0\u7ba1\u7406\u6269\u5c55\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u53c2\u9605\u4ee5\u524d\u7684\u6d88\u606f\u6216\u7cfb\u7edf\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15055", "IRU15055: \u6d3b\u52a8\u7684\u63a7\u5236\u53f0\u4ee3\u7406\u7a0b\u5e8f\u76ee\u6807\u4e3b\u673a\u662f {0}\u3002" }, //$NON-NLS-1$
                                       { "15056", "IRU15056: \u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u672a\u5b89\u88c5 Express Runtime \u6240\u652f\u6301\u7684\u4e2d\u95f4\u4ef6\u7248\u672c\u3002" }, //$NON-NLS-1$
                                       { "15057",
                                        "IRU15057: Express Runtime \u6a21\u5757\u4e0d\u80fd\u5b89\u88c5\u5728\u5148\u524d\u7248\u672c\u7684 Express Runtime \u63a7\u5236\u53f0\u4e0a\u3002\u8bf7\u624b\u5de5\u9664\u53bb\u6a21\u5757\uff0c\u6216\u5728\u914d\u7f6e\u9762\u677f\u4e2d\u9009\u62e9\u81ea\u52a8\u9664\u53bb\u6a21\u5757\u7684\u9009\u9879\u4ee5\u7ee7\u7eed\u90e8\u7f72\u3002" }, //$NON-NLS-1$
                                       { "15058",
                                        "IRU15058: \u9700\u8981\u9002\u5f53\u7684\u51ed\u8bc1\u4ee5\u4ece\u539f\u6709 Express Runtime \u63a7\u5236\u53f0\u4e2d\u9664\u53bb\u6a21\u5757\u3002\u8bf7\u5728\u9ad8\u7ea7\u914d\u7f6e\u9762\u677f\u4e2d\u63d0\u4f9b\u539f\u6709\u7684\u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "15059",
                                        "IRU15059: \u9700\u8981\u9002\u5f53\u7684\u64cd\u4f5c\u7cfb\u7edf\u51ed\u8bc1\u4ee5\u5b89\u88c5 Express Runtime \u63a7\u5236\u53f0\u3002\u8bf7\u5728\u914d\u7f6e\u9762\u677f\u4e2d\u63d0\u4f9b\u7528\u6237\u6807\u8bc6\u548c\u5bc6\u7801\u3002" }, //$NON-NLS-1$
                                       { "15060", "IRU15060: Express Runtime \u63a7\u5236\u53f0\u5b89\u88c5\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "15061",
                                        "IRU15061: Express Runtime \u63a7\u5236\u53f0\u5b89\u88c5\u5931\u8d25\u3002\u8bf7\u53c2\u9605\u4ee5\u524d\u7684\u6d88\u606f\u6216\u7cfb\u7edf\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15062", "IRU15062: \u5728 Express Runtime \u63a7\u5236\u53f0\u4e2d\u90e8\u7f72 {0} \u6a21\u5757\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "15063", "IRU15063: \u5728 Express Runtime \u63a7\u5236\u53f0\u4e2d\u90e8\u7f72 {0} \u6a21\u5757\u5931\u8d25\u3002" }, //$NON-NLS-1$
                                       { "15064", "IRU15064: {0} \u6a21\u5757\u5df2\u7ecf\u90e8\u7f72\u5728 Express Runtime \u63a7\u5236\u53f0\u4e2d\u3002\u4e0d\u9700\u8981\u5176\u4ed6\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
                                       { "15065", "IRU15065: \u5728 {0} \u4e2d\u672a\u627e\u5230\u5b89\u88c5\u65e5\u5fd7\u6587\u4ef6\u3002" }, //$NON-NLS-1$
                                       { "15066", "IRU15066: \u5df2\u5c06 {0} \u76ee\u5f55\u4e2d\u7684\u5185\u5bb9\u590d\u5236\u5230 {1}\u3002" }, //$NON-NLS-1$
                                       { "15067", "IRU15067: \u4e3a\u7ba1\u7406\u6269\u5c55\u90e8\u7f72\u6307\u5b9a\u4e86\u65e0\u6548\u7684\u64cd\u4f5c\u7cfb\u7edf {0}\u3002" }, //$NON-NLS-1$
                                       { "15068", "IRU15068: \u4e3a\u7ba1\u7406\u6269\u5c55\u90e8\u7f72\u6307\u5b9a\u4e86\u65e0\u6548\u7684\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15069",
                                        "IRU15069: \u5c06\u7ba1\u7406\u6269\u5c55\u90e8\u7f72\u5230\u5177\u6709\u4e2d\u95f4\u4ef6\u7684\u76ee\u6807\u673a\u5668\u5931\u8d25\u3002\u8bf7\u53c2\u9605\u65e5\u5fd7\u6587\u4ef6\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002" }, //$NON-NLS-1$
                                       { "15070", "IRU15070: \u5c06\u7ba1\u7406\u6269\u5c55\u90e8\u7f72\u5230\u5177\u6709\u4e2d\u95f4\u4ef6\u7684\u76ee\u6807\u673a\u5668\u6210\u529f\u3002" }, //$NON-NLS-1$
                                       { "15071",
                                        "IRU15071: Websphere Application Server - Express \u4e3b\u673a\u540d\u3001Websphere Application Server - Express \u64cd\u4f5c\u7cfb\u7edf\u3001Websphere Application Server - Express \u7528\u6237\u540d\u6216 Websphere Application Server - Express \u5bc6\u7801\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "15072",
                                        "IRU15072: IBM HTTP Server \u4e3b\u673a\u540d\u3001IBM HTTP Server \u64cd\u4f5c\u7cfb\u7edf\u3001IBM HTTP Server \u7528\u6237\u540d\u6216 IBM HTTP Server \u5bc6\u7801\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "15073",
                                        "IRU15073: DB2 \u6613\u6377\u7248\u4e3b\u673a\u540d\u3001DB2 \u6613\u6377\u7248\u64cd\u4f5c\u7cfb\u7edf\u3001DB2 \u6613\u6377\u7248\u7528\u6237\u540d\u6216 DB2 \u6613\u6377\u7248\u5bc6\u7801\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "15074",
                                        "IRU15074: Informix Dynamic Server \u4e3b\u673a\u540d\u3001Informix Dynamic Server \u64cd\u4f5c\u7cfb\u7edf\u3001Informix Dynamic Server \u7528\u6237\u540d\u6216 Informix Dynamic Server \u5bc6\u7801\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u5fc5\u9700\u503c\u3002\u5fc5\u987b\u4e3a\u6240\u6709\u5b57\u6bb5\u63d0\u4f9b\u503c\uff0c\u6216\u8005\u5c06\u5b83\u4eec\u5168\u90e8\u7f6e\u7a7a\u3002" }, //$NON-NLS-1$
                                       { "15075",
                                        "IRU15075: \u65e0\u6cd5\u91cd\u65b0\u5efa\u7acb\u4e0e\u63a7\u5236\u53f0\u4ee3\u7406\u7a0b\u5e8f\u7684\u8fde\u63a5\u3002\u4ece\u5b89\u88c5\u7ba1\u7406\u6269\u5c55\u7684\u8ba1\u7b97\u673a\u4e0a\u624b\u5de5\u91cd\u65b0\u542f\u52a8\u8fde\u63a5\u3002" }, //$NON-NLS-1$
                                       { "15076", "IRU15076: \u5df2\u7ecf\u5b89\u88c5\u4e86 IBM Express Runtime \u63a7\u5236\u53f0 V{0}\u3002\u4e0d\u4f1a\u518d\u8fdb\u884c\u5b89\u88c5\u3002" }, //$NON-NLS-1$
                                       { "15077", "IRU15077: \u5728\u76ee\u6807 {0} \u4e0a\u6267\u884c\u81ea\u52a8\u8d44\u6e90\u53d1\u73b0\u65f6\u53d1\u751f\u9519\u8bef\uff1a{1}" }, //$NON-NLS-1$
                                       { "15078", "IRU15078: \u5c06\u5e94\u7528\u7a0b\u5e8f\u548c\u65e5\u5fd7\u9002\u914d\u5668\u6587\u4ef6\u4f20\u8f93\u5230\u76ee\u6807 {0}: {1} \u65f6\u51fa\u9519" }, //$NON-NLS-1$
                                       { "15079", "IRU15079: \u5728\u76ee\u6807 {0} \u4e0a\u8fd0\u884c\u81ea\u52a8\u8d44\u6e90\u53d1\u73b0\u7684\u8f93\u51fa\u4e3a\uff1a{1}" }, //$NON-NLS-1$
                                       { "15080", "IRU15080: \u91cd\u65b0\u542f\u52a8\u63a7\u5236\u53f0\u4ee3\u7406\u7a0b\u5e8f\u6210\u529f\u3002\u5c06\u4e0d\u4f1a\u5b89\u88c5\u7ba1\u7406\u6269\u5c55\u3002" }, //$NON-NLS-1$
                                       { "15081", "IRU15081: \u91cd\u65b0\u542f\u52a8\u63a7\u5236\u53f0\u4ee3\u7406\u7a0b\u5e8f\u5931\u8d25\u3002\u5c06\u5b89\u88c5\u7ba1\u7406\u6269\u5c55\u3002" }, //$NON-NLS-1$
                                       { "15082",
                                        "IRU15082: \u7528\u4e8e Express Runtime \u7684\u63a7\u5236\u53f0\u542f\u52a8\u5931\u8d25\u3002\u8bf7\u53c2\u8003\u4ea7\u54c1\u6587\u6863\u4ee5\u83b7\u53d6\u8be5\u95ee\u9898\u7684\u53ef\u80fd\u539f\u56e0\u548c\u89e3\u51b3\u529e\u6cd5\u3002" }, //$NON-NLS-1$
                                       { "15083",
                                        "IRU15083: \u6210\u529f\u5730\u5728\u76ee\u6807 {0} \u4e0a\u6267\u884c\u4e86\u81ea\u52a8\u8d44\u6e90\u53d1\u73b0\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
                                       { "15084", "IRU15084: \u6210\u529f\u5730\u5c06\u5e94\u7528\u7a0b\u5e8f\u548c\u65e5\u5fd7\u9002\u914d\u5668\u6587\u4ef6\u4f20\u8f93\u5230\u4e86\u76ee\u6807 {0}\u3002" }, //$NON-NLS-1$
                                       { "15085",
                                        "IRU15085: \u6b64\u65f6\u65e0\u6cd5\u88c5\u5165 Express Runtime \u95ee\u9898\u5b9a\u4e49\u3002\u8bf7\u5728\u5f00\u542f\u95ee\u9898\u76d1\u63a7\u524d\u4f7f\u7528\u4eea\u8868\u677f\u4e2d\u7684\u201c\u66f4\u65b0\u95ee\u9898\u5b9a\u4e49\u201d\u4efb\u52a1\u3002\u8bf7\u5728 {0} \u7684\u75c7\u72b6\u76ee\u5f55\u4e2d\u53c2\u8003\u95ee\u9898\u5b9a\u4e49\u3002{1}" }, //$NON-NLS-1$ 
                                       { "15086", "IRU15086: \u6210\u529f\u5730\u4ece\u4f4d\u7f6e {0} \u4e2d\u88c5\u5165 Express Runtime \u95ee\u9898\u5b9a\u4e49\u3002" }, //$NON-NLS-1$ 
                                       { "15054", "IRU15054: \u4e3b\u673a={0}|\u7aef\u53e3={1}|" }, //$NON-NLS-1$
   };

   /**
    * Holds the merged parent-plus-local table once it has been built, and is null until the first
    * getContents call. It is static, so every instance of this class shares one array. Whichever
    * instance builds it first decides its contents from that instance's super.getContents()
    * result. Nothing here clears or rebuilds it, so rows added later to messages or to the parent
    * table are not picked up.
    */
   static Object[][] contents = null;

   /**
    * Returns the combined key/value table for this locale. The parent's pairs occupy the first
    * slots and this class's messages follow. If both sources define the same key, both rows appear
    * in the result: the parent's row at a lower index and the local row after it. Which one a
    * lookup sees depends on the code that reads the array.
    */
   @Override
   public Object[][] getContents()
   {
      // The lock is the class object, not the instance, because the cache is a static field shared
      // by all instances. Two threads calling getContents at the same time therefore cannot both
      // see null and build the table at once. A second thread waits, then finds the finished
      // array. The return also sits after the lock, so it never reads a half-filled table written
      // by another thread.
      synchronized (MessagesNLS_zh.class)
      {
      // The table is built only when the cache is still empty, so the copying runs once per loaded
      // class. If super.getContents() returns null or a row shorter than two elements, the build
      // throws before the field is assigned. In that case the cache stays null and the next call
      // tries again from the start.
      if (contents == null)
      {
         // CBN messages are added first, followed by the MessagesNLS messages
         contents = new Object[super.getContents().length + getMessages().length][2];
         // Copies the parent's pairs into slots 0 to n-1, where n is the length of the parent's
         // table. Calling super.getContents() here, rather than this.getContents(), reaches the
         // parent's version and avoids recursing into this method. Each loop test fetches the
         // parent table again, so the parent must return the same length every time for the bounds
         // to match the size chosen when the array was created.
         for (int i = 0; i < super.getContents().length; i++)
         {
            // Stores the parent row's key. Only the reference is assigned, so the merged row
            // points at the same key object the parent returned.
            contents[i][0] = super.getContents()[i][0];
            // Stores the parent row's display value as a reference, in column 1 of the freshly
            // allocated row. The merged row is a new array, but its key and value objects are
            // shared with the source.
            contents[i][1] = super.getContents()[i][1];
         }
         // Appends the local messages after the parent's rows. getMessages is static, so this
         // unqualified call always binds to this class's method at compile time; a subclass that
         // declared its own static getMessages would not change what is merged here.
         for (int j = 0; j < getMessages().length; j++)
         {
            // Offsets each local row by the parent table's length so it lands just past the
            // parent's rows. Worked example: if the parent returns 40 rows, local row j = 0 goes
            // to index 40 and local row j = 5 goes to index 45. The last local row fills the final
            // slot, index 40 + m - 1, where m is the number of local rows. That matches the array
            // size allocated above, so no slot is left null.
            contents[j + super.getContents().length][0] = getMessages()[j][0];
            // Copies the local display text into column 1 of the offset row. Like the key, it is
            // assigned by reference from the static messages table.
            contents[j + super.getContents().length][1] = getMessages()[j][1];
         }
      }
      }
      // Returns the cached array itself, not a copy. A caller that writes into it changes what
      // every later caller of getContents receives, for every instance of this class.
      return contents;
   }

   /**
    * Get the MessagesNLS specific resource bundle associated messages
    * 
    * @return Returns the MessagesNLS specific resource bundle associated messages
    */
   public static Object[][] getMessages()
   {
      // Hands back the static messages table directly. The field is final, so it always refers to
      // the same array, but its rows can still be written through this reference. A change made
      // before the first getContents call would be carried into the merged cache. A change made
      // afterwards would not, because the cache already holds its own row arrays.
      return messages;
   }
}
