/*
 * Supplies one locale's message catalog. A fixed two-column table pairs lookup keys with message
 * strings, and getContents returns that table appended after the rows the parent class supplies.
 * The combined array is built on the first getContents call, under a lock on the class object, and
 * cached in a static field. Every later call and every instance then shares that same array.
 * getMessages hands out the raw table on its own, without the parent rows. Each message string
 * begins with an IRU code, and many carry numbered placeholders such as {0} that the caller fills
 * in when it formats the text.
 */
package com.ibm.jsdt.main;

/**
 * Adds its own rows on top of those of MainManagerUtilitiesNLS and declares only getContents and
 * getMessages. All of its state is static, so separate instances differ in nothing but identity
 * and see the same merged table.
 */
public class MainManagerMessagesNLS_zh_TW extends MainManagerUtilitiesNLS {
    private static final String copyright = "(C) Copyright Example Vendor 2002, 2007. ";
    private static final String copyright1 = "5724-J10, 5724-N15";

    /**
     * Each row holds exactly two elements: the lookup key, then the message text. Keys are plain
     * ASCII and are matched exactly, including case, punctuation and spacing, so "Startup
     * Checkpoint End  Log" must be asked for with its two spaces, and the key written "The third
     * character has to be a \\" ends in one backslash. Row order does not follow the IRU codes;
     * IRU00135, for example, sits between IRU00052 and IRU00053. Values may be wrapped in <html>
     * tags or end with \n characters, and those are part of the text.
     */
    static final Object[][] messages = { { "installation successful",
        "IRU00000: \u90E8\u7F72\u6210\u529F\u3002" }, { "group tooltip installation failed",
        "IRU00001: \u90E8\u7F72\u5931\u6557\u3002" }, { "PEFileError",
        "IRU00002: \u672A\u5C0D\u6B64\u8EDF\u9AD4\u5B9A\u7FA9\u4EFB\u4F55\u6A94\u6848\u3002" }, {
        "Validation failed",
        "IRU00003: \u6307\u5B9A\u7684\u8DEF\u5F91\u4E2D\u6C92\u6709\u5305\u542B\u5EFA\u7ACB\u6B64\u90E8\u7F72\u5957\u4EF6\u6240\u9700\u7684\u6A94\u6848\u3002" }, {
        "invalid directory",
        "IRU00004: \u6307\u5B9A\u7684\u76EE\u9304\u7121\u6548\u3002" }, { "BuildComplete",
        "IRU00005: \u5DF2\u9806\u5229\u5B8C\u6210\u90E8\u7F72\u5957\u4EF6\u7684\u5EFA\u7ACB\u7A0B\u5E8F\u3002" }, {
        "Action Handler Not Found",
        "IRU00006: \u8655\u7406 {0} \u6307\u4EE4\u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "Suite Error",
        "IRU00007: \u89E3\u6C7A\u65B9\u6848\u6A94 {0} \u4E0D\u5B58\u5728\u3002" }, {
        "Build file not found",
        "IRU00008: \u5728\u4E0B\u5217\u7684\u641C\u5C0B\u8DEF\u5F91\u4E2D\u7686\u627E\u4E0D\u5230 {0} \u6A94\uFF1A{1} \u6216 {2}\u3002" }, {
        "BuildCancelled",
        "IRU00009: \u5DF2\u53D6\u6D88\u90E8\u7F72\u5957\u4EF6\u7684\u5EFA\u7ACB\u7A0B\u5E8F\u3002" }, {
        "Build location empty",
        "IRU00010: \u672A\u6307\u5B9A\u8EDF\u9AD4\u6620\u50CF\u6A94\u6839\u76EE\u9304\u3002" }, { "Out of space",
        "IRU00011: \u7121\u6CD5\u5728\u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91\u4E2D\u5EFA\u7ACB\u90E8\u7F72\u5957\u4EF6\uFF0C\u539F\u56E0\u5982\u4E0B\uFF1A{0}\u3002" }, {
        "Build Images Path Invalid",
        "IRU00012: \u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91\u7121\u6548\u3002" }, {
        "Com Socket Created on Port",
        "IRU00013: \u901A\u8A0A Socket \u662F\u5EFA\u7ACB\u5728\u57E0 {0} \u4E0A\u3002" }, {
        "logMessage85",
        "IRU00015: \u57E0 {0} \u7121\u6CD5\u4F7F\u7528\u3002" }, { "logMessage86",
        "IRU00016: \u5617\u8A66\u8A18\u8F09 {0} \u6642\u7121\u6CD5\u5EFA\u7ACB\u65E5\u8A8C\u6A94\u3002" }, {
        "logMessage94",
        "IRU00017: \u627E\u4E0D\u5230\u9019\u500B\u61C9\u7528\u7A0B\u5F0F\u7684\u65E5\u8A8C\u6A94\u3002" }, {
        "logMessage145",
        "IRU00018: \u6A94\u540D {0} \u7121\u6548\u6216\u5BEB\u5165\u6B0A\u906D\u5230\u62D2\u7D55\u3002" }, {
        "Missing Capability-Contact Suite Vendor",
        "IRU00019: \u89E3\u6C7A\u65B9\u6848\u4E2D\u672A\u5305\u542B {0} \u529F\u80FD\u3002" }, {
        "KeyMakerMessage2",
        "<html>IRU00021: <b>\u5BC6\u78BC\u4E0D\u7B26\u3002</b></html>" }, {
        "Exit ConfirmationA",
        "IRU00023: \u5982\u679C\u60A8\u73FE\u5728\u7D50\u675F\uFF0C\u5247\u73FE\u884C\u90E8\u7F72\u4F5C\u696D\u4E5F\u6703\u96A8\u8457\u7D50\u675F\u3002\u60A8\u73FE\u5728\u8981\u7D50\u675F\u90E8\u7F72\u7CBE\u9748\u55CE\uFF1F" }, {
        "Stop Installation Warning",
        "<html>IRU00025: \u5982\u679C\u7ACB\u5373\u505C\u6B62\uFF0C\u5247\u7121\u6CD5\u6B63\u5E38\u7D50\u675F\u76EE\u6A19\u96FB\u8166\u4E0A\u7684\u90E8\u7F72\u3002\u60A8\u78BA\u5B9A\u8981\u7ACB\u5373\u505C\u6B62\u55CE\uFF1F</html>" }, {
        "Cancel Installation Warning",
        "<html>IRU00026: \u82E5\u73FE\u5728\u53D6\u6D88\u90E8\u7F72\uFF0C\u5C31\u6703\u505C\u6B62\u6240\u6709\u76EE\u6A19\u96FB\u8166\u4E0A\u7684\u90E8\u7F72\u4F5C\u696D\u3002\u60A8\u78BA\u5B9A\u8981\u53D6\u6D88\u55CE\uFF1F</html>" }, {
        "Restart Message",
        "IRU00028: \u60A8\u5FC5\u9808\u91CD\u65B0\u555F\u52D5\u90E8\u7F72\u7CBE\u9748\uFF0C\u624D\u80FD\u4F7F\u57E0\u865F\u8B8A\u66F4\u751F\u6548\u3002" }, {
        "Client Limitation Explanation",
        "IRU00029: \u60A8\u7121\u6CD5\u5C0D\u6BCF\u4E00\u500B\u4F5C\u696D\u65B0\u589E 100 \u90E8\u4EE5\u4E0A\u7684\u96FB\u8166\u3002" }, {
        "re-enter GroupName",
        "IRU00033: \u60A8\u8F38\u5165\u7684\u7FA4\u7D44\u540D\u7A31\u7121\u6548\u3002" }, {
        "re-enter MachineName",
        "IRU00034: \u6E05\u55AE\u4E2D\u5DF2\u7D93\u5305\u542B\u6307\u5B9A\u7684\u76EE\u6A19\u96FB\u8166 {0}\u3002" }, {
        "re-enter MachineID",
        "IRU00035: \u60A8\u8F38\u5165\u7684\u5716\u793A\u6A19\u7C64\u7121\u6548\u3002" }, {
        "All fields required",
        "IRU00036: \u60A8\u672A\u8F38\u5165\u5FC5\u8981\u6B04\u4F4D\u7684\u8CC7\u8A0A\u3002" }, {
        "NotConfigurable",
        "IRU00039: \u60A8\u4E0D\u80FD\u6AA2\u8996\u6216\u7DE8\u8F2F\u6B64\u8EDF\u9AD4\u7684\u90E8\u7F72\u53C3\u6578\u3002" }, {
        "Cannot add target",
        "IRU00040: \u6307\u5B9A\u7684\u76EE\u6A19\u96FB\u8166 {0} \u5DF2\u4F75\u5165\u300C\u5DF2\u9078\u53D6\u300D\u76EE\u6A19\u96FB\u8166\u6E05\u55AE\u4E2D\u4F5C\u70BA {1}\u3002" }, {
        "logMessage104",
        "IRU00044: \u4E3B\u6A5F\u540D\u7A31\u7684\u958B\u982D\u5FC5\u9808\u662F\u82F1\u6587\u5B57\u5143 (A-Z)\u3002IP \u4F4D\u5740\u7684\u958B\u982D\u5FC5\u9808\u662F\u6578\u503C\u5B57\u5143 (0-9)\u3002" }, {
        "logMessage105",
        "IRU00045: \u4E3B\u6A5F\u540D\u7A31\u7684\u7D50\u5C3E\u4E0D\u5F97\u70BA\u53E5\u9EDE (.)\u3002" }, {
        "logMessage106",
        "IRU00046: \u4E3B\u6A5F\u540D\u7A31\u7684\u7D50\u5C3E\u4E0D\u5F97\u70BA\u7834\u6298\u865F (-)\u3002" }, {
        "logMessage108",
        "IRU00048: \u4E3B\u6A5F\u540D\u7A31\u53EA\u80FD\u7531\u82F1\u6578\u5B57\u5143 (A-Z, 0-9)\u3001\u7834\u6298\u865F (-) \u6216\u53E5\u9EDE (.) \u7D44\u6210\u3002" }, {
        "logMessage109",
        "IRU00049: \u5728\u4E3B\u6A5F\u540D\u7A31\u4E2D\uFF0C\u53E5\u9EDE (.) \u7D14\u7CB9\u505A\u70BA\u5340\u9694\u5B57\u5143\u7528\u3002" }, {
        "logMessage110",
        "IRU00050: IP \u4F4D\u5740\u5FC5\u9808\u7531 4 \u500B\u4EE5\u53E5\u9EDE (.) \u9694\u958B\u7684\u865F\u78BC\u7D44\u6210\u3002" }, {
        "logMessage111",
        "IRU00051: IP \u4F4D\u5740\u4E2D\u7684\u6BCF\u4E00\u500B\u865F\u78BC\u5FC5\u9808\u843D\u5728 0 \u5230 255 \u9593\uFF08\u5305\u62EC\u982D\u5C3E\u6578\u503C\uFF09\u3002" }, {
        "logMessage112",
        "IRU00052: IP \u4F4D\u5740\u53EA\u80FD\u63A1\u7528\u6578\u503C\u5B57\u5143 (0-9)\uFF0C\u4E26\u4EE5\u53E5\u9EDE (.) \u505A\u70BA\u5340\u9694\u5B57\u5143\u3002" }, {
        "hostname credential invalid",
        "IRU00135: \u4E3B\u6A5F\u540D\u7A31 {0} \u7121\u6548\u3002" }, {
        "token error",
        "IRU00053: \u6240\u63D0\u4F9B\u7684\u8A18\u865F\u6578\u76EE\u548C\u9810\u671F\u7684\u8CC7\u6E90\u8EDF\u9AD4\u7D44 {0}\uFF08\u9375\u503C\u70BA {1}\uFF09\u8A18\u865F\u6578\u76EE\u4E0D\u7B26\u3002\u9810\u671F\u7684\u8A18\u865F\u6578\u76EE\u70BA {2}\u3002" }, {
        "abstraction key error",
        "IRU00054: \u5728\u6458\u8981\u7269\u4EF6\u4E2D\u8CC7\u6E90\u8EDF\u9AD4\u7D44 {0}\uFF08\u9375\u503C\u70BA {1}\uFF09\u7121\u6548\u3002" }, {
        "bundle key error",
        "IRU00055: \u60A8\u6240\u63D0\u4F9B\u7684\u9375\u503C {1} \u5C0D\u8CC7\u6E90\u8EDF\u9AD4\u7D44 {0} \u800C\u8A00\u7121\u6548\u3002" }, {
        "bundle error",
        "IRU00056: \u8CC7\u6E90\u8EDF\u9AD4\u7D44\u540D\u7A31 {0} \u7121\u6548\u3002" }, {
        "token abstraction error",
        "IRU00057: \u8CC7\u6E90\u8EDF\u9AD4\u7D44 {0}\uFF08\u9375\u503C\u70BA {1}\uFF09\u4E2D\u907A\u6F0F\u8A0A\u606F\u7684\u8A18\u865F\u6458\u8981\u3002\u907A\u6F0F\u7684\u8A18\u865F\u70BA {2}\u3002" }, {
        "no software for group",
        "<html>IRU00058: \u76EE\u524D\u6C92\u6709\u6B64\u4F5C\u696D\u7CFB\u7D71\u548C\u8A9E\u8A00\u7684\u8EDF\u9AD4\u5957\u4EF6\u3002\u60A8\u8981\u7E7C\u7E8C\u55CE\uFF1F</html>" }, {
        "no software for group without adding application",
        "<html>IRU00059: \u6C92\u6709\u6B64\u9805\u300C\u4F5C\u696D\u7CFB\u7D71/\u8A9E\u8A00\u300D\u7D44\u5408\u7684\u8EDF\u9AD4\u5957\u4EF6\u3002</html>" }, {
        "OriginalConfigFileNotSame",
        "IRU00066: \u53E6\u4E00\u500B\u8655\u7406\u7A0B\u5E8F\u5DF2\u7D93\u4FEE\u6539\u89E3\u6C7A\u65B9\u6848\u3002\u60A8\u60F3\u6539\u5BEB\u9019\u4E9B\u8B8A\u66F4\u55CE\uFF1F" }, {
        "OriginalConfigFileNeedsToBeSaved",
        "IRU00067: \u7D50\u675F\u4E4B\u524D\u60A8\u8981\u5132\u5B58\u8B8A\u66F4\u55CE\uFF1F" }, {
        "SaveAsOverWrite",
        "IRU00068: \u76F8\u540C\u540D\u7A31\u7684\u6A94\u6848\u5DF2\u5B58\u5728\u3002\u60A8\u60F3\u6539\u5BEB\u8A72\u6A94\u6848\u55CE\uFF1F" }, {
        "InvalidOSConfigFileName",
        "IRU00069: \u60A8\u6307\u5B9A\u7684\u6A94\u6848\u540D\u7A31\u7121\u6548\u3002" }, {
        "WantExitDeployer?",
        "IRU00072: \u60A8\u8981\u7D50\u675F\u90E8\u7F72\u7CBE\u9748\u55CE\uFF1F" },
        {
            "LauncherExitUninstallsDeployer",
            "IRU00073: \u7D50\u675F\u89E3\u6C7A\u65B9\u6848\u555F\u52D5\u7A0B\u5F0F\u6703\u5C0E\u81F4\u89E3\u9664\u5B89\u88DD\u90E8\u7F72\u7CBE\u9748\u3002\u60A8\u8981\u7E7C\u7E8C\u55CE\uFF1F" },
        {
            "Startup Checkpoint Abort Launch Message",
            "IRU00136: \u6E96\u5099\u90E8\u7F72\u89E3\u6C7A\u65B9\u6848\u6642\u767C\u751F\u932F\u8AA4\u3002\u90E8\u7F72\u7121\u6CD5\u7E7C\u7E8C\u3002\u5982\u9700\u8A73\u7D30\u8CC7\u6599\uFF0C\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\uFF0C\u4E26\u806F\u7D61\u89E3\u6C7A\u65B9\u6848\u63D0\u4F9B\u8005\u4F86\u5C0B\u6C42\u9032\u4E00\u6B65\u5354\u52A9\u3002" },
        {
            "Startup Checkpoint Prompt User Message",
            "IRU00137: \u6E96\u5099\u90E8\u7F72\u89E3\u6C7A\u65B9\u6848\u6642\u767C\u751F\u932F\u8AA4\u3002\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002\u60A8\u7121\u8AD6\u5982\u4F55\u90FD\u8981\u7E7C\u7E8C\u89E3\u6C7A\u65B9\u6848\u90E8\u7F72\u55CE\uFF1F" },
        {
            "Startup Checkpoint Cancel Launch Message",
            "IRU00138: \u60A8\u8981\u53D6\u6D88\u89E3\u6C7A\u65B9\u6848\u90E8\u7F72\u55CE\uFF1F" },
        {
            "Startup Checkpoint Timeout Message",
            "IRU00139: \u89E3\u6C7A\u65B9\u6848\u90E8\u7F72\u5DF2\u56E0\u903E\u6642\u800C\u88AB\u53D6\u6D88\u3002\u5982\u9700\u8A73\u7D30\u8CC7\u6599\uFF0C\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\uFF0C\u4E26\u806F\u7D61\u89E3\u6C7A\u65B9\u6848\u63D0\u4F9B\u8005\u4F86\u5C0B\u6C42\u9032\u4E00\u6B65\u5354\u52A9\u3002" },
        {
            "Startup Checkpoint Without Localhost",
            "IRU00140: \u555F\u52D5\u6AA2\u67E5\u9EDE\u53EA\u6709\u5C0D\u65BC\u50C5\u90E8\u7F72\u81F3\u672C\u7AEF\u4E3B\u6A5F\u7684\u89E3\u6C7A\u65B9\u6848\u624D\u6709\u6548\u3002\u7121\u6CD5\u4F7F\u7528\u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225 {0}\u3002" },
        {
            "Startup Checkpoint Invalid Dialog Message",
            "IRU00141: \u5C0D\u8A71\u6846\u8A0A\u606F\u4E0D\u80FD\u662F\u7A7A\u503C\u6216\u7A7A\u767D\u3002\u9810\u8A2D\u70BA {0}\u3002" },
        {
            "Startup Checkpoint Invalid Dialog Title",
            "IRU00142: \u5C0D\u8A71\u6846\u6A19\u984C\u4E0D\u80FD\u662F\u7A7A\u503C\u6216\u7A7A\u767D\u3002\u9810\u8A2D\u70BA {0}\u3002" },
        {
            "Startup Checkpoint Invalid Progress Mode",
            "IRU00143: \u9032\u5EA6\u6A21\u5F0F\u5FC5\u9808\u8A2D\u70BA AUTOMATIC \u6216 MANUAL\u3002\u9810\u8A2D\u70BA {0}\u3002" },
        {
            "Startup Checkpoint Return Code",
            "IRU00144: \u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225\u7D50\u675F\uFF0C\u56DE\u8986\u78BC\u70BA {0}\u3002" },
        {
            "Startup Checkpoint Timed Out",
            "IRU00145: \u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225\u903E\u6642\u3002" },
        {
            "Startup Checkpoint Canceled",
            "IRU00146: \u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225\u53D6\u6D88\u3002" },
        {
            "Startup Checkpoint Start Log",
            "*****IRU00147: \u958B\u59CB\u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225 {0} \u7684\u8A18\u8F09\u3002*****" },
        {
            "Startup Checkpoint End  Log",
            "*****IRU00148: \u7D50\u675F\u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225 {0} \u7684\u8A18\u8F09\u3002*****" },
        {
            "Startup Checkpoint Invalid Return Code",
            "IRU00149: \u555F\u52D5\u6AA2\u67E5\u9EDE\u985E\u5225\u7D50\u675F\uFF0C\u56DE\u8986\u78BC\u70BA {0}\uFF0C\u8A72\u56DE\u8986\u78BC\u4E0D\u662F\u6709\u6548\u7684\u56DE\u8986\u78BC\u3002" },
        {
            "Multiple Task Required Error",
            "IRU00150: \u4F5C\u696D\u7FA4\u7D44 {0} \u5C07\u9078\u9805 onlyOneTaskSelectable \u8A2D\u70BA true\uFF0C\u4F46\u6709\u591A\u9805\u4F5C\u696D\u5C07\u9078\u9805 isOptional \u8A2D\u70BA false\u3002\u8ACB\u66F4\u6B63\u885D\u7A81\u7684\u9078\u9805\u3002" },
        {
            "Multiple Tasks Selected Error",
            "IRU00151: \u4F5C\u696D\u7FA4\u7D44 {0} \u5C07\u9078\u9805 onlyOneTaskSelectable \u8A2D\u70BA true\uFF0C\u4F46\u6709\u591A\u9805\u4F5C\u696D\u5C07\u9078\u9805 selectedByDefault \u8A2D\u70BA true\u3002\u8ACB\u66F4\u6B63\u885D\u7A81\u7684\u9078\u9805\u3002" },
        {
            "Multiple Task Groups Required Error",
            "IRU00152: \u9078\u9805 onlyOneTaskGroupSelectable \u8A2D\u70BA true\uFF0C\u4F46\u6709\u591A\u500B\u4F5C\u696D\u7FA4\u7D44\u5217\u70BA\u5FC5\u8981\u7684\u3002\u8ACB\u66F4\u6B63\u885D\u7A81\u7684\u9078\u9805\u3002" },
        {
            "Multiple Task Groups Selected Error",
            "IRU00153: \u9078\u9805 onlyOneTaskGroupSelectable \u8A2D\u70BA true\uFF0C\u4F46\u6709\u591A\u500B\u4F5C\u696D\u7FA4\u7D44\u5C07\u9078\u9805 selectedByDefault \u8A2D\u70BA true\u3002\u8ACB\u66F4\u6B63\u885D\u7A81\u7684\u9078\u9805\u3002" },
        {
            "Task resetting task group options",
            "IRU00154: \u4F5C\u696D\u7FA4\u7D44 {1} \u4E2D\u7684\u5B89\u88DD\u4F5C\u696D {0} \u662F\u5FC5\u8981\u7684\u3002\u4F5C\u696D\u7FA4\u7D44 {1} \u672A\u8A2D\u5B9A\u9078\u9805 isOptional\uFF0C\u56E0\u6B64\u5B83\u4E5F\u662F\u5FC5\u8981\u7684\u3002\u82E5\u8981\u8B8A\u66F4\u9019\u500B\u884C\u70BA\uFF0C\u8ACB\u5C07\u9078\u9805 isOptional \u8A2D\u70BA true \u6216 false\u3002" },
        {
            "Can not update variable value",
            "IRU00156: \u5BA2\u6236\u5DF2\u5132\u5B58\u8B8A\u6578 {0} \u7684\u503C\u3002\u4E0D\u53EF\u66F4\u65B0\u3002\u5982\u679C\u8981\u7F6E\u63DB\u5BA2\u6236\u5132\u5B58\u7684\u503C\uFF0C\u8ACB\u547C\u53EB setVariableValue \u65B9\u6CD5\u3002" },
        {
            "Variable not found",
            "IRU00157: \u61C9\u7528\u7A0B\u5F0F {1} \u4E2D\u627E\u4E0D\u5230\u4F5C\u696D {2} \u7684\u8B8A\u6578 {0}\u3002" },
        {
            "Shared variable not found",
            "IRU00158: \u627E\u4E0D\u5230\u5171\u7528\u8B8A\u6578 {0}\u3002" }, {
            "Task not found",
            "IRU00159: \u627E\u4E0D\u5230\u4F5C\u696D {0}\u3002" }, {
            "Task group not found",
            "IRU00160: \u627E\u4E0D\u5230\u4F5C\u696D\u7FA4\u7D44 {0}\u3002" }, {
            "Target not found",
            "IRU00161: \u672A\u5B9A\u7FA9\u4F5C\u696D {0} \u7684\u76EE\u6A19\u3002\u9664\u975E\u81F3\u5C11\u5B9A\u7FA9\u4E00\u500B\u76EE\u6A19\uFF0C\u5426\u5247\u7121\u6CD5\u8DF3\u904E\u9019\u9805\u4F5C\u696D\u7684\u76EE\u6A19\u756B\u9762\u3002" }, {
            "Invalid task group option",
            "IRU00162: \u9078\u9805 onlyOneTaskGroupSelectable \u8A2D\u70BA true\uFF0C\u4E14\u9078\u53D6\u4E86\u4E00\u500B\u4F5C\u696D\u7FA4\u7D44\u6216\u6700\u4E0A\u5C64\u4F5C\u696D\u3002" }, {
            "Invalid task option",
            "IRU00163: \u4F5C\u696D\u7FA4\u7D44 {0} \u5C07\u9078\u9805 onlyOneTaskSelectable \u8A2D\u70BA true\uFF0C\u4E14\u9078\u53D6\u4E86\u4E00\u9805\u4F5C\u696D\u3002" },
        {
            "Deselecting required task group",
            "IRU00164: \u9700\u8981\u6709\u4F5C\u696D\u7FA4\u7D44 {0}\u3002\u60A8\u4E0D\u80FD\u53D6\u6D88\u9078\u53D6\u5FC5\u8981\u7684\u4F5C\u696D\u7FA4\u7D44\u3002" }, {
            "Deselecting required task",
            "IRU00165: \u9700\u8981\u6709\u4F5C\u696D {0}\u3002\u60A8\u4E0D\u80FD\u53D6\u6D88\u9078\u53D6\u5FC5\u8981\u7684\u4F5C\u696D\u3002" }, {
            "Variable value invalid",
            "IRU00166: \u5C0D\u8B8A\u6578 {1} \u800C\u8A00\uFF0C\u503C {0} \u7121\u6548\u3002" }, {
            "Deployer Not Running",
            "IRU00167: \u53EA\u6709\u5728\u300C\u90E8\u7F72\u7CBE\u9748\u300D\u6B63\u5728\u57F7\u884C\u4E2D\u6216\u6B63\u5728\u57F7\u884C\u4F5C\u696D\u6A94\u90E8\u7F72\u6642\uFF0C\u624D\u80FD\u5B58\u53D6 com.ibm.jsdt.facade \u5957\u4EF6\u7684\u61C9\u7528\u7A0B\u5F0F\u8A2D\u8A08\u4ECB\u9762\u3002" }, {
            "Can not update all tasks selection",
            "IRU00168: \u4F5C\u696D\u9078\u9805\u5DF2\u88AB\u5BA2\u6236\u4FEE\u6539\u904E\uff0C\u800C\u4E14\u5DF2\u5132\u5B58\u89E3\u6C7A\u65B9\u6848\u3002\u7531\u65BC\u7F6E\u63DB\u65D7\u6A19\u8A2D\u70BA false\uFF0C\u56E0\u6B64\u4E0D\u63A5\u53D7\u66F4\u65B0\u3002" },
        {
            "Can not update task selection",
            "IRU00169: \u4F5C\u696D {0} \u9078\u9805\u5DF2\u88AB\u5BA2\u6236\u4FEE\u6539\u904E\uff0C\u800C\u4E14\u5DF2\u5132\u5B58\u89E3\u6C7A\u65B9\u6848\u3002\u7531\u65BC\u7F6E\u63DB\u65D7\u6A19\u8A2D\u70BA false\uFF0C\u56E0\u6B64\u4E0D\u63A5\u53D7\u66F4\u65B0\u3002" },
        {
            "Can not update task group selection",
            "IRU00170: \u4F5C\u696D\u7FA4\u7D44 {0} \u9078\u9805\u5DF2\u88AB\u5BA2\u6236\u4FEE\u6539\u904E\uff0C\u800C\u4E14\u5DF2\u5132\u5B58\u89E3\u6C7A\u65B9\u6848\u3002\u7531\u65BC\u7F6E\u63DB\u65D7\u6A19\u8A2D\u70BA false\uFF0C\u56E0\u6B64\u4E0D\u63A5\u53D7\u66F4\u65B0\u3002" },
        {
            "Cannot save",
            "IRU00070: \u7121\u6CD5\u5C07 {0} \u6A94\u5132\u5B58\u5728\u552F\u8B80\u76EE\u9304\u4E2D\u3002\u60A8\u5FC5\u9808\u9078\u53D6\u53E6\u4E00\u500B\u5132\u5B58\u4F4D\u7F6E\u3002" }, {
            "AutoSave turned off",
            "IRU00071: \u89E3\u6C7A\u65B9\u6848\u6A94 {0} \u4F4D\u65BC\u552F\u8B80\u4F4D\u7F6E\u3002\u90E8\u7F72\u7CBE\u9748\u7121\u6CD5\u5C07\u4EFB\u4F55\u6240\u4F5C\u7684\u8B8A\u66F4\u5132\u5B58\u5230\u89E3\u6C7A\u65B9\u6848\u4E2D\u3002\u82E5\u8981\u5132\u5B58\u60A8\u7684\u8B8A\u66F4\uFF0C\u8ACB\u5F9E\u53E6\u4E00\u4F4D\u7F6E\u958B\u555F\u89E3\u6C7A\u65B9\u6848\u6A94\u6848\u3002" }, {
            "logMessage119",
            "IRU00087: \u7121\u6CD5\u8F09\u5165\u8AAA\u660E\uFF1B\u627E\u4E0D\u5230\u8AAA\u660E\u96C6 {0}\u3002" },
        { "Helpset not found", "IRU00088: \u627E\u4E0D\u5230\u8AAA\u660E\u96C6\u3002" },
        { "ErrFileLoad", "IRU00089: \u7121\u6CD5\u8F09\u5165 {0} \u6A94\u3002" },
        { "logMessage64", "IRU00090: \u547C\u53EB\u9078\u9805 -{0} \u7121\u6548\u3002" },
        {
            "logMessage65",
            "IRU00091: \u547C\u53EB\u9078\u9805 -{0} \u9700\u8981 {1} \u500B\u5F15\u6578\uFF0C\u800C\u6240\u63D0\u4F9B\u7684\u5F15\u6578\u70BA {2} \u500B\u3002" }, {
            "logMessage66",
            "IRU00092: \u6BCF\u500B\u547C\u53EB\u9078\u9805\u524D\u5FC5\u9808\u52A0\u4E0A\u4E00\u500B\u7834\u6298\u865F (-)\u3002" }, {
            "logMessage67",
            "IRU00093: \u547C\u53EB\u9078\u9805 -{0} \u70BA\u5FC5\u8981\u7684\u3002" }, {
            "logMessage68",
            "IRU00094: \u7834\u6298\u865F (-) \u4E0D\u662F\u6709\u6548\u7684\u547C\u53EB\u9078\u9805\u3002" }, {
            "logMessage69",
            "IRU00095: \u547C\u53EB\u9078\u9805 -{0} \u9700\u8981 {1} \u500B\u5F15\u6578\uFF0C\u4F46\u537B\u53EA\u63D0\u4F9B\u4E00\u500B\u5F15\u6578\u3002" }, {
            "logMessage128",
            "IRU00096: \u5C0D -{1} \u9078\u9805\u800C\u8A00\uFF0C{0} \u5F15\u6578\u7121\u6548\u3002" }, {
            "logMessage127",
            "IRU00097: \u8ACB\u53C3\u95B1\u65E5\u8A8C\u6A94 {0}\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002" }, {
            "logMessage135",
            "IRU00098: \u5FC5\u9808\u4F7F\u7528 -phrase \u6216 -display \u9078\u9805\uFF0C\u4F46\u4E0D\u80FD\u540C\u6642\u4F7F\u7528\u3002" }, {
            "logMessage120",
            "IRU00099: \u90E8\u7F72\u4F5C\u696D {0} \u672A\u914D\u7F6E\u90E8\u7F72\u53C3\u6578\u3002" }, {
            "logMessage121",
            "IRU00100: \u5C1A\u672A\u5EFA\u7ACB\u4F5C\u696D {0} \u6240\u6709\u7684\u90E8\u7F72\u5957\u4EF6\u3002" }, {
            "logMessage122",
            "IRU00101: \u89E3\u6C7A\u65B9\u6848 {1} \u7684\u5B89\u88DD\u4F5C\u696D {0} \u4E0D\u5B58\u5728\u3002" }, {
            "logMessage123",
            "IRU00102: \u4F5C\u696D\u865F\u78BC {0} \u672A\u5B9A\u7FA9\u76EE\u6A19\u4E3B\u6A5F\u540D\u7A31\u3002" }, {
            "logMessage124",
            "IRU00103: \u4F5C\u696D {0} \u4E2D\u672A\u542B\u8EDF\u9AD4\u3002" }, {
            "logMessage125",
            "IRU00104: \u7121\u6CD5\u5EFA\u7ACB\u90E8\u7F72\u5957\u4EF6 {0}\u3002" }, {
            "logMessage140",
            "IRU00105: \u5728\u8655\u7406\u6A94\u6848\u96C6\u6642\u767C\u751F\u932F\u8AA4\u3002" }, {
            "logMessage141",
            "IRU00106: \u5FC5\u9808\u6307\u5B9A\u7248\u672C\u865F\u78BC\u4EE5\u53CA\u81F3\u5C11\u4E00\u500B\u6A94\u540D\u3002" }, {
            "logMessage142",
            "IRU00107: \u672A\u79FB\u9664 {0} \u8EDF\u9AD4\uFF0C\u56E0\u70BA\u5176\u4ED6\u8EDF\u9AD4\u9700\u8981\u5B83\u3002" }, {
            "logMessage136",
            "IRU00108: \u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91 {0} \u4E0D\u5B58\u5728\u3002" }, {
            "logMessage137",
            "IRU00109: \u89E3\u6C7A\u65B9\u6848\u6A94 {0} \u4E0D\u652F\u63F4 {1} \u8A9E\u8A00\u3002" }, {
            "logMessage138",
            "IRU00110: {0} \u8EDF\u9AD4\u4E0D\u652F\u63F4 {1} \u8A9E\u8A00\u3002" }, {
            "logMessage139",
            "IRU00111: \u7121\u6CD5\u958B\u555F {0} \u89E3\u6C7A\u65B9\u6848\u3002\n {1}" }, {
            "invale serfile",
            "IRU00112: \u89E3\u6C7A\u65B9\u6848 {0} \u7121\u6548\u3002" }, {
            "logMessage146",
            "IRU00113: {0} \u61C9\u7528\u7A0B\u5F0F\u4E0D\u652F\u63F4 {1} \u4F5C\u696D\u7CFB\u7D71\u3002" }, {
            "empty task group",
            "IRU00114: \u6240\u6709\u7684\u4F5C\u696D\u7FA4\u7D44\u5FC5\u9808\u5305\u542B\u81F3\u5C11\u4E00\u500B\u4F5C\u696D\u3002" }, {
            "Server port unavailable",
            "IRU00301: \u7121\u6CD5\u4F7F\u7528\u70BA\u90E8\u7F72\u7CBE\u9748\u6240\u914D\u7F6E\u7684\u8CC7\u6599\u57E0\u3002"
        }
        , { "Spin_Button_XRange", "IRU00302: \u503C {0} \u8D85\u51FA\u7BC4\u570D {1} - {2}\u3002" }, {
            "Com_Port_Configured_ISI",
            "IRU00303: \u5DF2\u914D\u7F6E\u90E8\u7F72\u7CBE\u9748\u4F7F\u7528\u57E0\u865F {0} \u4F5C\u70BA\u5176\u901A\u8A0A\u57E0\u3002\u4F46\u5DF2\u6709\u53E6\u4E00\u7A0B\u5E8F\u6B63\u5728\u4F7F\u7528\u8A72\u57E0\u3002" }, {
            "com port assigned",
            "IRU00304: \u5DF2\u6307\u5B9A\u901A\u8A0A\u57E0 {0}\u3002" }, {
            "One Click Exit Message",
            "IRU00308: \u60A8\u78BA\u5B9A\u8981\u7D50\u675F\u55CE\uFF1F\u6C92\u6709\u4EFB\u4F55\u8B8A\u66F4\u6703\u88AB\u5132\u5B58\u3002" }, {
            "Error Retrieving System Environment",
            "IRU00309: \u7121\u6CD5\u5F9E\u767B\u9304\u64F7\u53D6\u5404\u7A2E\u4E0D\u540C\u8B8A\u6578\u66F4\u65B0\u904E\u7684\u7CFB\u7D71\u74B0\u5883\u8CC7\u8A0A\u3002\u5C07\u4F7F\u7528\u8D77\u59CB\u74B0\u5883\u503C\u3002" }, {
            "Build Images Path Not Accessible",
            "IRU00115: \u60A8\u4E26\u672A\u5177\u6709\u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91 {0} \u7684\u5BEB\u5165\u6B0A\u3002" }, {
            "Can Not Remove Jar",
            "IRU00116: \u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91 {0} \u662F\u552F\u8B80\u7684\uFF0C\u6240\u4EE5\u7121\u6CD5\u79FB\u9664\u90E8\u7F72\u5957\u4EF6\u3002" }, {
            "Invalid Deployment Package Path",
            "IRU00117: \u5132\u5B58\u7684\u90E8\u7F72\u5957\u4EF6\u8DEF\u5F91\u7121\u6548\u3002\u5DF2\u7D93\u9084\u539F\u70BA\u9810\u8A2D\u8DEF\u5F91 {0}\u3002" }, {
            "Back Level Agent",
            "IRU00118: \u90E8\u7F72\u7CBE\u9748 {0} \u7248\u5075\u6E2C\u5230\u4E0D\u76F8\u5BB9\u7684\u4EE3\u7406\u7A0B\u5F0F {1} \u7248\u3002" }, {
            "IIALogShortCutWarrning",
            "IRU00119: \u8B66\u544A\uFF1A\u65E5\u8A8C\u6A94\u5927\u65BC 2 MB\u3002\u5E95\u4E0B\u50C5\u986F\u793A 2 MB \u6700\u65B0\u7684\u65E5\u8A8C\u8CC7\u8A0A\u3002\u8ACB\u53C3\u95B1 IRU_IIA.log\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002\n\n" }, {
            "oneOrTwoOptionsRequired",
            "IRU00120: \u7576\u60A8\u547C\u53EB\u4F5C\u696D {2} \u6642\uFF0C\u6307\u5B9A -{0} \u5C6C\u6027\u6216 -{1} \u5C6C\u6027\uFF0C\u6216\u540C\u6642\u6307\u5B9A\u9019\u5169\u500B\u5C6C\u6027\u3002" }, {
            "optionIgnored", "IRU00121: \u5C07\u4E0D\u6703\u4F7F\u7528\u547C\u53EB\u9078\u9805 -{0}\u3002" }, {
            "JAR BuildComplete",
            "IRU00122: \u9806\u5229\u5EFA\u7ACB Jar \u6A94 {0}\u3002" }, {
            "One Click Layout Properties Error",
            "IRU00124: \u7121\u6CD5\u8F09\u5165 {0} \u6A94\u3002\u7121\u6CD5\u5EFA\u7F6E\u90E8\u7F72\u5957\u4EF6\u3002" }, {
            "No Windows Admin Privileges",
            "IRU00127: \u60A8\u7684\u4F7F\u7528\u8005 ID {0} \u4E0D\u5C6C\u65BC\u672C\u7AEF\u300C\u7BA1\u7406\u8005\u300D\u7FA4\u7D44\u6216\u4E0D\u5177\u5099\u6307\u6D3E\u7D66\u8A72\u7FA4\u7D44\u7684\u5C08\u7528\u6B0A\u3002\u8981\u57F7\u884C\u672C\u4F5C\u696D\uFF0C\u60A8\u5FC5\u9808\u5C6C\u65BC\u672C\u7AEF\u300C\u7BA1\u7406\u8005\u300D\u7FA4\u7D44\u6216\u5FC5\u9808\u5177\u6709\u6307\u6D3E\u7D66\u8A72\u7FA4\u7D44\u7684\u5C08\u7528\u6B0A\u3002" }, {
            "No Linux Root Privileges",
            "IRU00155: \u60A8\u7684\u4F7F\u7528\u8005 ID {0} \u6C92\u6709 root \u5C08\u7528\u6B0A\u3002\u82E5\u8981\u57F7\u884C\u5FC5\u8981\u7684\u4F5C\u696D\uFF0C\u60A8\u5FC5\u9808\u64C1\u6709 root \u5C08\u7528\u6B0A\u3002" }, {
            "logMessage174",
            "IRU00128: \u555F\u52D5\u8AAA\u660E\u7CFB\u7D71\u6642\u767C\u751F\u554F\u984C\u3002" }, {
            "i5osUserLacksAuthority",
            "IRU00129: \u4F7F\u7528\u8005 {0} \u5FC5\u9808\u64C1\u6709\u7279\u6B8A\u6B0A\u9650 *ALLOBJ\u3001*SAVSYS\u3001*JOBCTL\u3001*SERVICE\u3001*SPLCTL\u3001*SECADM\u3001*AUDIT \u6216 *IOSYSCFG \u624D\u80FD\u57F7\u884C\u9019\u9805\u4F5C\u696D\u3002" }, {
            "ShouldSaveNewConfiguration",
            "IRU00130: \u89E3\u6C7A\u65B9\u6848\u7684\u914D\u7F6E\u5DF2\u7D93\u8B8A\u66F4\u3002\u60A8\u8981\u5132\u5B58\u8B8A\u66F4\u55CE\uFF1F" }, {
            "genericFileCopyError",
            "IRU00131: \u8907\u88FD\u89E3\u6C7A\u65B9\u6848\u8981\u6C42\u7684\u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4\u3002\u8ACB\u53C3\u95B1 {0} \u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002" }, {
            "targetComputerBeginFence",
            "IRU00132: \u555F\u52D5 {0} \u7684\u65E5\u8A8C\u8CC7\u8A0A\u3002" }, {
            "targetComputerEndFence",
            "IRU00133: \u7D50\u675F {0} \u7684\u65E5\u8A8C\u8CC7\u8A0A\u3002" }, {
            "Command return code x",
            "IRU00134: {0} \u7684\u56DE\u8986\u78BC\u70BA {1}\u3002" }, { "The first letter has to be a letter",
        "IRU02000: \u78C1\u789F\u6A5F\u8868\u793A\u6CD5\u7684\u7B2C\u4E00\u500B\u5B57\u5143\u5FC5\u9808\u662F\u82F1\u6587\u5B57\u5143 (A-Z)\u3002" }, { "The second character has to be a :",
        "IRU02001: \u78C1\u789F\u6A5F\u8868\u793A\u6CD5\u7684\u7B2C\u4E8C\u500B\u5B57\u5143\u5FC5\u9808\u662F\u5192\u865F (:)\u3002" }, { "The third character has to be a \\",
        "IRU02002: \u78C1\u789F\u6A5F\u8868\u793A\u6CD5\u7684\u7B2C\u4E09\u500B\u5B57\u5143\u5FC5\u9808\u662F\u53CD\u659C\u7DDA (\\)\u3002" }, { "Character not allowed : ",
        "IRU02003: \u4E0D\u5141\u8A31\u4F7F\u7528 {0} \u5B57\u5143\u3002" }, { "Must have at least 4 characters.",
        "IRU02004: \u8ACB\u6307\u5B9A\u78C1\u789F\u6A5F\u8207\u8CC7\u6599\u593E\u540D\u7A31\uFF0C\u4F8B\u5982 c:\\Software\u3002" }, { "Must have no more than 100 characters.",
        "IRU02005: \u60A8\u6307\u5B9A\u7684\u78C1\u789F\u6A5F\u8207\u8DEF\u5F91\u5B57\u5143\u592A\u591A\u3002" },
        {
            "Invalid_value",
            "IRU02006: \u5C0D {1} \u800C\u8A00\uFF0C\u9805\u76EE {0} \u662F\u7121\u6548\u7684\u3002"
        }, {
            "Missing_value",
            "IRU02007: \u627E\u4E0D\u5230 {0} \u7684\u6709\u6548\u503C\u3002"
        }, {
            "Invalid_prefix",
            "IRU02008: \u5C0D {1} \u800C\u8A00\uFF0C\u5B57\u9996 {0} \u662F\u7121\u6548\u7684\u3002"
        }, {
            "Missing_prefix",
            "IRU02009: \u627E\u4E0D\u5230 {0} \u7684\u5FC5\u8981\u5B57\u9996\u3002"
        },
        {
            "Invalid_suffix",
            "IRU02010: \u5C0D {1} \u800C\u8A00\uFF0C\u5B57\u5C3E {0} \u662F\u7121\u6548\u7684\u3002"
        }, {
            "Missing_suffix",
            "IRU02011: \u627E\u4E0D\u5230 {0} \u7684\u5FC5\u8981\u5B57\u5C3E\u3002"
        }, {
            "Invalid_substring",
            "IRU02012: \u5C0D {1} \u800C\u8A00\uFF0C\u5B50\u5B57\u4E32 {0} \u662F\u7121\u6548\u7684\u3002"
        }, {
            "Missing_substring",
            "IRU02013: \u627E\u4E0D\u5230 {0} \u7684\u5FC5\u8981\u5B50\u5B57\u4E32\u3002"
        },
        {
            "Invalid_character",
            "IRU02014: \u5C0D {1} \u800C\u8A00\uFF0C\u5B57\u5143 {0} \u662F\u7121\u6548\u7684\u3002"
        }, {
            "Missing_character",
            "IRU02015: \u627E\u4E0D\u5230 {0} \u7684\u5FC5\u8981\u5B57\u5143\u3002"
        }, {
            "Invalid_outside_range",
            "IRU02016: {2} \u7684\u9805\u76EE\u8D85\u51FA {0} - {1} \u7BC4\u570D\u3002"
        }, {
            "Invalid_inside_range",
            "IRU02017: {2} \u7684\u9805\u76EE\u843D\u5728 {0} - {1} \u7BC4\u570D\u5167\u3002"
        }, {
            "SelectionInvalid",
            "IRU02018: \u9078\u9805\u7121\u6548\u3002"
        }, { "StringTooLong",
        "IRU02019: \u6700\u9577\u70BA {0} \u500B\u5B57\u5143\u3002" }, { "StringTooShort",
        "IRU02020: \u6700\u77ED\u70BA {0} \u500B\u5B57\u5143\u3002" }, { "PasswordMatchError",
        "IRU02021: \u6B04\u4F4D\u4E0D\u76F8\u7B26\u3002" }, { "invalid inifile",
        "IRU02022: \u89E3\u6C7A\u65B9\u6848\u6A94 {0} \u4E0D\u5B58\u5728\u6216\u7121\u6CD5\u5BEB\u5165\u3002" }, {
        "logMessage158",
        "IRU02023: \u4E0D\u76F8\u5BB9\u7684\u8B8A\u6578\u985E\u578B\u6B63\u5728\u5617\u8A66\u5171\u7528\u8B8A\u6578 \"{0}\"\u3002" }, {
        "Application Configuration Required",
        "IRU02024: \u5728\u53EF\u4EE5\u90E8\u7F72\u9019\u9805\u4F5C\u696D\u4E4B\u524D\uFF0C\u5FC5\u9808\u5148\u914D\u7F6E\u4E0B\u5217\u61C9\u7528\u7A0B\u5F0F\uFF1A\n{0}\n\u8981\u57F7\u884C\u90E8\u7F72\u7CBE\u9748\u4F86\u7ACB\u5373\u914D\u7F6E\u5B83\u5011\u55CE\uFF1F" }, {
        "Invalid Parameter",
        "IRU02025: \u4E00\u6216\u591A\u500B\u914D\u7F6E\u53C3\u6578\u6240\u5305\u542B\u7684\u503C\u7121\u6548\u3002\u6BCF\u4E00\u500B\u7121\u6548\u7684\u53C3\u6578\u90FD\u6A19\u793A\u6709\u7D05\u8272\u7684 X\u3002\u8ACB\u66F4\u6B63\u932F\u8AA4\u5F8C\u518D\u7E7C\u7E8C\u9032\u884C\u3002" }, {
        "Invalid Deployer Config",
        "IRU03060: \u914D\u7F6E\u6A94\u7121\u6548\u3002" }, {
        "Deployer Not Ready Text",
        "IRU03063: \u60A8\u5C1A\u672A\u6E96\u5099\u597D\u53EF\u4EE5\u90E8\u7F72\u3002\u8ACB\u78BA\u5B9A\u6240\u6709\u5148\u524D\u7684\u6B65\u9A5F\u5747\u5DF2\u5B8C\u6210" },

        { "InstallSuccessPrefix",
            "IRU03000: {0} \u7684\u90E8\u7F72\u6210\u529F\u3002" }, {
            "InstallFailurePrefix",
            "IRU03001: {0} \u7684\u90E8\u7F72\u5931\u6557\u3002" }, {
            "TimeoutPrefix",
            "IRU03002: \u90E8\u7F72\u7CBE\u9748\u5728\u7B49\u5F85 {0} \u5B8C\u6210\u90E8\u7F72\u6642\u767C\u751F\u903E\u6642\u3002" }, {
            "No security key",
            "IRU03057: \u90E8\u7F72\u7CBE\u9748\u672A\u5B9A\u7FA9\u5BC6\u78BC\u3002" }, {
            "Handshake failure",
            "IRU03003: \u5728\u96FB\u8166 {0} \u4E0A\u57F7\u884C\u7684 IBM Installation Agent \u6B63\u7531\u53E6\u4E00\u500B\u90E8\u7F72\u7CBE\u9748\u7684\u5BE6\u4F8B\u4F7F\u7528\u4E2D\u3002" }, {
            "Authenication failure",
            "IRU03004: \u90E8\u7F72\u7CBE\u9748\u7684\u5BC6\u78BC\u548C\u76EE\u6A19\u96FB\u8166 {0} \u4E0D\u7B26\u3002" }, {
            "Signing failure",
            "IRU03005: \u6BD4\u8F03\u90E8\u7F72\u7CBE\u9748\u548C\u76EE\u6A19\u96FB\u8166\u7684\u5BC6\u78BC\u6642\u767C\u751F\u554F\u984C\u3002" }, {
            "no keys on target",
            "IRU03065: \u76EE\u6A19\u96FB\u8166 {0} \u672A\u5B9A\u7FA9\u5BC6\u78BC\u3002" }, {
            "Generic failure",
            "IRU03006: {0} \u96FB\u8166\u767C\u751F\u932F\u8AA4\u3002" }, {
            "Installation interrupted by user",
            "IRU03007: \u90E8\u7F72\u7A0B\u5E8F\u5DF2\u7D42\u6B62\u3002" }, {
            "AllRpmsInstalled",
            "IRU03008: \u5DF2\u5B89\u88DD\u5168\u90E8 RPM\u3002" }, {
            "Rpm Already installed",
            "IRU03009: RPM {0} \u5DF2\u5B89\u88DD\u3002" }, {
            "Rpm is installing",
            "IRU03010: \u6B63\u5728\u555F\u52D5 RPM {0} \u7684\u90E8\u7F72\u3002" }, {
            "DNS resolution error",
            "IRU03011:\u300C\u7DB2\u57DF\u540D\u7A31\u4F3A\u670D\u5668\u300D\u7121\u6CD5\u89E3\u6790\u76EE\u6A19\u96FB\u8166\u7684\u4E3B\u6A5F\u540D\u7A31\u3002" }, {
            "Agent connect failure",
            "IRU03012: \u90E8\u7F72\u7CBE\u9748\u7121\u6CD5\u9023\u63A5\u5230\u76EE\u6A19\u96FB\u8166\u4E0A\u7684 IBM Installation Agent\u3002" }, {
            "Agent connection lost",
            "IRU03013: \u5DF2\u5931\u53BB\u8207 {0} \u96FB\u8166\u7684\u9023\u7DDA\u3002" }, {
            "installation failed",
            "IRU03014: \u90E8\u7F72\u5931\u6557\u3002" }, {
            "Data Socket Created on Port",
            "IRU03015: \u8CC7\u6599 Socket \u662F\u5EFA\u5728\u57E0 {0} \u4E0A\u3002" }, {
            "Port_Configured_ISI",
            "IRU03016: \u5DF2\u914D\u7F6E\u90E8\u7F72\u7CBE\u9748\u4F7F\u7528\u57E0\u865F {0} \u4F5C\u70BA\u5176\u8CC7\u6599\u57E0\u3002\u4F46\u5DF2\u6709\u53E6\u4E00\u7A0B\u5E8F\u6B63\u5728\u4F7F\u7528\u8A72\u57E0\u3002" }, {
            "ProgrammerError",
            "IRU03017: \u767C\u751F\u5167\u90E8\u7A0B\u5F0F\u8A2D\u8A08\u932F\u8AA4\u3002" }, {
            "Installation Complete",
            "IRU03018: \u4F5C\u696D\u90E8\u7F72\u5DF2\u5B8C\u6210\u3002" }, {
            "Installation Unsuccessful",
            "IRU03019: \u4F5C\u696D\u90E8\u7F72\u5931\u6557\u3002" }, {
            "OsMismatch",
            "IRU03020: \u76EE\u6A19\u96FB\u8166\u7684\u4F5C\u696D\u7CFB\u7D71\u8207\u4F5C\u696D\u7684\u4F5C\u696D\u7CFB\u7D71\u4E0D\u7B26\u3002" }, {
            "cannot connect webserver",
            "IRU03021: \u76EE\u6A19\u96FB\u8166\u7121\u6CD5\u5F9E\u66AB\u7F6E\u4F5C\u696D\u4F3A\u670D\u5668\u53D6\u5F97\u8EDF\u9AD4\u3002" }, {
            "installBegun",
            "IRU03022: \u6B63\u5728\u9032\u884C {0} \u7684\u90E8\u7F72\u3002" }, {
            "Already Installed",
            "IRU03023: \u6C92\u6709\u767C\u751F {0} \u7684\u90E8\u7F72\u3002" }, {
            "Files not exec",
            "IRU03024: {0} \u4E0D\u662F\u53EF\u57F7\u884C\u6A94\u3002" }, {
            "error unpacking",
            "IRU03025: \u5728\u89E3\u58D3\u7E2E {0} \u7684\u90E8\u7F72\u5957\u4EF6\u6642\u767C\u751F\u932F\u8AA4\u3002" }, {
            "cannot find jar",
            "IRU03026: \u76EE\u6A19\u96FB\u8166\u627E\u4E0D\u5230\u90E8\u7F72\u5957\u4EF6 {0}\u3002" }, {
            "GetJar Failure",
            "IRU03027: \u76EE\u6A19\u96FB\u8166\u7121\u6CD5\u53D6\u5F97\u90E8\u7F72\u5957\u4EF6 {0}\u3002" }, {
            "OsSerializedMachine",
            "IRU03028: \u9810\u671F\u7684\u76EE\u6A19\u96FB\u8166\u4E4B\u4F5C\u696D\u7CFB\u7D71\u70BA {0}\u3002" }, {
            "OsInstallMachine",
            "IRU03029: \u76EE\u6A19\u96FB\u8166\u7684\u4F5C\u696D\u7CFB\u7D71\u70BA {0}\u3002" }, {
            "AddAppGetJarFailure",
            "IRU03030: \u76EE\u6A19\u96FB\u8166\u7121\u6CD5\u53D6\u5F97\u81EA\u8A02\u61C9\u7528\u7A0B\u5F0F\u914D\u7F6E\u8CC7\u8A0A\u3002" }, {
            "Install Failure With Error",
            "IRU03061: {0} \u7684\u90E8\u7F72\u5931\u6557\uFF1A{1}" }, {
            "IIA_RECONNECT_FAILED",
            "IRU00060: \u7121\u6CD5\u91CD\u65B0\u5EFA\u7ACB\u8207\u66AB\u7F6E\u4F5C\u696D\u4F3A\u670D\u5668\u4E4B\u9593\u7684\u901A\u8A0A\u3002" }, {
            "IIA_RECONNECT_SUCCEEDED",
            "IRU00061: \u5DF2\u9806\u7ACB\u91CD\u5EFA\u8207\u66AB\u7F6E\u4F5C\u696D\u4F3A\u670D\u5668\u4E4B\u9593\u7684\u901A\u8A0A\u3002" }, {
            "IIA_WILL_RESTART",
            "IRU00062: \u5728 {0} \u90E8\u7F72\u671F\u9593\u76EE\u6A19\u96FB\u8166\u5C07\u6703\u91CD\u65B0\u555F\u52D5\u3002\u4E00\u65E6\u76EE\u6A19\u96FB\u8166\u91CD\u65B0\u555F\u52D5\u4E4B\u5F8C\uFF0C\u4FBF\u6703\u901A\u77E5\u60A8\u3002" }, {
            "IIA_HAS_RESTARTED", "IRU00063: \u76EE\u6A19\u96FB\u8166\u5DF2\u91CD\u65B0\u555F\u52D5\u3002" }, {
            "Agent not responding",
            "IRU03064: \u76EE\u6A19\u96FB\u8166\u4E0A\u7684 IBM Installation Agent \u6C92\u6709\u56DE\u61C9\u3002\u90E8\u7F72\u5DF2\u7D42\u6B62\u3002" }, {
            "Previously Installed",
            "IRU03066: {0} \u5DF2\u5B89\u88DD\u5728\u76EE\u6A19\u96FB\u8166\u4E0A\u3002" }, {
            "GetJarFailureOutOfSpace",
            "IRU03070\ufe30\u5728\u76EE\u6A19\u96FB\u8166\u4E0A\u7121\u6CD5\u63A5\u6536\u6216\u89E3\u58D3\u7E2E\u5FC5\u8981\u7684\u6A94\u6848\ufe30{0}" }, {
            "InvalidSerFileSelected",
            "IRU03071: \u60A8\u9078\u53D6\u7684 .ser \u6A94\u7121\u6548\u3002" }, {
            "invalidKeyStore",
            "IRU03072: \u7D22\u5F15\u9375\u5132\u5B58\u5EAB\u7121\u6548\u3002" }, {
            "remoteAgentVersion",
            "IRU03073: \u76EE\u6A19\u96FB\u8166 {0} \u57F7\u884C\u7684\u662F {1} \u7248\u7684 IBM Installation Agent\u3002" }, {
            "remoteDeployerVersion",
            "IRU03074: \u66AB\u7F6E\u4F3A\u670D\u5668 {0} \u4E0A\u7684\u90E8\u7F72\u7CBE\u9748\u662F {1} \u7248\u3002" }, {
            "No user Program Log Message",
            "IRU03075: \u627E\u4E0D\u5230\u4F7F\u7528\u8005\u7A0B\u5F0F JAR {0}\u3002\u672A\u9032\u884C {1} \u7684\u90E8\u7F72\u3002" }, {
            "Deployment cancelled for alias",
            "IRU03076: {0} \u8207 {1} \u662F\u76F8\u540C\u7684\u76EE\u6A19\u96FB\u8166\u3002\u76EE\u6A19\u96FB\u8166 {0} \u7684\u90E8\u7F72\u5DF2\u53D6\u6D88\u3002" }, {
            "invalidDeploymentPrompt",
            "IRU03804: \u90E8\u7F72\u63D0\u793A\u7121\u6548\u3002\u8ACB\u6D3D\u89E3\u6C7A\u65B9\u6848\u90E8\u7F72\u8005\u3002\u90E8\u7F72\u505C\u6B62\u3002" }, {
            "Invalid Size #",
            "IRU04001: \u8EDF\u9AD4\u7684\u5927\u5C0F\u5FC5\u9808\u5927\u65BC 0\uFF0C\u4E14\u4E0D\u80FD\u542B\u6709\u5C0F\u6578\u503C\u3002" }, {
            "Directory doesn't exist",
            "IRU04002: \u60A8\u6307\u5B9A\u7684\u6839\u76EE\u9304\u4E0D\u5B58\u5728\u3002" }, {
            "Invalid_File",
            "IRU04004: {0} \u4E0D\u662F\u6709\u6548\u6A94\u6848\u3002" }, {
            "File_Name_Used",
            "IRU04005: \u60A8\u6307\u5B9A\u7684\u90E8\u7F72\u5957\u4EF6\u540D\u7A31\u5DF2\u88AB {0} \u81EA\u8A02\u8EDF\u9AD4\u4F7F\u7528\u3002" }, {
            "Log file requirements",
            "IRU04007: \u5982\u679C\u60A8\u4EE5\u65E5\u8A8C\u6A94\u505A\u70BA\u56DE\u61C9\u65B9\u6CD5\uFF0C\u5247\u6240\u6709\u8F38\u5165\u6B04\u4F4D\u7686\u70BA\u5FC5\u8981\u6B04\u4F4D\u3002" }, {
            "AddAppGeneralException",
            "IRU04009: \u56E0\u70BA\u767C\u751F\u932F\u8AA4\u800C\u7121\u6CD5\u65B0\u589E\u81EA\u8A02\u8EDF\u9AD4\u3002" }, {
            "Invalid add app in config",
            "IRU04010: \u5728\u6240\u958B\u555F\u4E4B\u914D\u7F6E\u4E2D\uFF0C\u5305\u542B\u4E0B\u5217\u7F3A\u5C11\u8CC7\u6E90\u7684\u81EA\u8A02\u8EDF\u9AD4\uFF1A{0}\u3002\u60A8\u60F3\u5F9E\u60A8\u7684\u914D\u7F6E\u4E2D\u79FB\u9664\u81EA\u8A02\u8EDF\u9AD4\u55CE\uFF1F" }, {
            "Custom app loading error",
            "IRU04011: \u8F09\u5165\u4E0B\u5217\u81EA\u8A02\u8EDF\u9AD4\u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}\u3002" }, {
            "Same_Name",
            "IRU04012: \u540D\u7A31\u70BA \"{0}\" \u7684\u81EA\u8A02\u8EDF\u9AD4\u5DF2\u7D93\u5B58\u5728\u3002" }, {
            "Empty File",
            "IRU04013: {0} \u7684\u6A94\u540D\u6B04\u4F4D\u5FC5\u9808\u5305\u542B\u503C\u3002" }, {
            "Invalid File Name Character",
            "IRU04014: {0} \u8FFD\u8E64\u6A94\u540D\u4E0D\u80FD\u5305\u542B \"{1}\" \u5B57\u5143\u3002" }, {
            "Invalid File Size",
            "IRU04015: {0} \u4E0D\u662F\u6709\u6548\u7684 {1} \u6A94\u6848\u5927\u5C0F\u4E0A\u9650\u503C\u3002" }, {
            "Trace File Maxed Out",
            "IRU04016: {0} \u8FFD\u8E64\u65E5\u8A8C\u6A94\u5DF2\u9054\u5230\u6307\u5B9A\u7684\u6A94\u6848\u5927\u5C0F\u4E0A\u9650\u3002\u5C07\u4E0D\u6703\u8A18\u8F09\u5F8C\u7E8C\u7684\u8FFD\u8E64\u8CC7\u8A0A\u3002" },
        { "Invalid number of arguments",
            "IRU04017: \u6307\u5B9A\u7684\u5F15\u6578\u6578\u76EE\u7121\u6548\u3002" }, {
            "Bad suite",
            "IRU04018: \u6307\u5B9A\u7D66 {0} \u89E3\u6C7A\u65B9\u6848\u7684\u503C\u7121\u6548\u3002" }, {
            "Bad targetSuite",
            "IRU04019: \u6307\u5B9A\u7D66 {0} \u76EE\u6A19\u89E3\u6C7A\u65B9\u6848\u7684\u503C\u7121\u6548\u3002" }, {
            "Bad iniFile",
            "IRU04020: \u6307\u5B9A\u7D66 {0} \u914D\u7F6E\u6A94\u7684\u503C\u7121\u6548\u3002" }, {
            "Unexpected error",
            "IRU04021: \u79FB\u8F49\u671F\u9593\u767C\u751F\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002" }, {
            "Bad configKey",
            "IRU04022: \u6307\u5B9A\u7D66 {0} \u914D\u7F6E\u9375\u503C\u7684\u503C\u7121\u6548\u3002" }, {
            "Invalid iniFile format",
            "IRU04023: \u914D\u7F6E\u6A94\u7684\u683C\u5F0F\u7121\u6548\u3002" }, {
            "Group with unsupported os",
            "IRU04024: \u672A\u79FB\u8F49 {0} \u7FA4\u7D44\uFF0C\u56E0\u70BA\u76EE\u6A19\u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4 {1} \u4F5C\u696D\u7CFB\u7D71\u3002" }, {
            "Group with unsupported language",
            "IRU04025: \u672A\u79FB\u8F49 {0} \u7FA4\u7D44\uFF0C\u56E0\u70BA\u76EE\u6A19\u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4 {1} \u8A9E\u8A00\u3002" }, {
            "Group with unsupported software",
            "IRU04026: \u672A\u79FB\u8F49 {1} \u7FA4\u7D44\u7684 {0} \u7522\u54C1\uFF0C\u56E0\u70BA\u76EE\u6A19\u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4\u8A72\u7522\u54C1\u3002" }, {
            "Computer with unsupported software",
            "IRU04027: \u672A\u79FB\u8F49 {1} \u96FB\u8166\u7684 {0} \u7522\u54C1\uFF0C\u56E0\u70BA\u76EE\u6A19\u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4\u8A72\u7522\u54C1\u3002" }, {
            "Error setting sbs flag",
            "IRU04028: \u8A2D\u5B9A SBSSolution \u65D7\u6A19\u6642\u767C\u751F\u932F\u8AA4\u3002" }, {
            "Group contents",
            "IRU04029: {0} \u7FA4\u7D44\u6240\u542B\u7684\u96FB\u8166\u5982\u4E0B: {1}\u3002" },

        { "logMessage1",
            "IRU06001: \u7A0B\u5F0F\u672A\u6B63\u78BA\u555F\u52D5\u3002" }, { "logMessage2",
        "IRU06002: \u767C\u751F Java \u7570\u5E38\u72C0\u6CC1\u3002" }, { "logMessage3",
        "IRU06003: \u767C\u751F SAX \u7570\u5E38\u72C0\u6CC1\u3002" }, { "logMessage4",
        "IRU06004: \u767C\u751F\u7A7A\u5806\u758A\u7570\u5E38\u72C0\u6CC1\uFF1AXML \u6A94\u7121\u6548\u3002" }, { "logMessage5",
        "IRU06005: \u547C\u53EB {1} \u985E\u5225\u7684 {0} \u65B9\u6CD5\u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "logMessage6",
        "IRU06006: \u5B58\u53D6\u5EFA\u69CB\u5B50\u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "logMessage7",
        "IRU06007: \u7121\u6CD5\u555F\u52D5 Factory \u8655\u7406\u5E38\u5F0F\u3002" }, { "logMessage8",
        "IRU06008: \u7121\u6CD5\u8F09\u5165 {0} \u8A9E\u8A00\u74B0\u5883\u7684 Manifest \u6A94\u3002" }, {
        "logMessage9",
        "IRU06009: \u7121\u6CD5\u5F9E\u61C9\u7528\u7A0b\u5F0F Wrapper \u7A0B\u5F0F {0} \u5EFA\u7ACB\u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94 {1}\u3002" }, {
        "logMessage10",
        "IRU06010: \u672A\u65B0\u589E\u56DE\u61C9\u6A94 {0}\u3002" }, {
        "logMessage11",
        "IRU06011: \u5728 {1} \u8EDF\u9AD4\u7D44\u4E2D\u627E\u4E0D\u5230 {0} \u9375\u503C\u3002" }, {
        "logMessage12",
        "IRU06012: \u6307\u5B9A\u7684\u5B89\u88DD\u5927\u5C0F\u7121\u6548\u3002" }, {
        "logMessage13",
        "IRU06013: \u672A\u65B0\u589E\u8B8A\u6578\u3002" }, {
        "logMessage14",
        "IRU06014: \u672A\u5EFA\u7ACB\u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94\u6848\u3002" }, {
        "logMessage15",
        "IRU06015: \u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94 {1} \u662F\u5F9E\u61C9\u7528\u7A0B\u5F0F Wrapper \u7A0B\u5F0F {0} \u6240\u5EFA\u7ACB\u3002" }, {
        "logMessage16",
        "IRU06016: \u7121\u6CD5\u555F\u7528\u7DB1\u76EE\u9A57\u8B49\u529F\u80FD\u3002" }, {
        "logMessage17",
        "IRU06017: \u5DF2\u5099\u59A5\u53EF\u958B\u59CB\u8655\u7406 XML \u6587\u4EF6\u3002" }, {
        "logMessage18",
        "IRU06018: \u9806\u5229\u5B8C\u6210\u5EFA\u7ACB\u4E8C\u9032\u4F4D\u6A94 {0}\u3002" }, {
        "logMessage20",
        "IRU06020: \u6B63\u5728\u8655\u7406 XML \u6587\u4EF6\u3002" }, {
        "logMessage21",
        "IRU06021: \u5DF2\u5B8C\u6210 XML \u6587\u4EF6\u7684\u8655\u7406\u3002" }, {
        "logMessage22",
        "IRU06022: \u627E\u4E0D\u5230 {1} \u8A9E\u8A00\u7684 {0} \u6A94\u6848\u96C6\u3002" }, {
        "logMessage23",
        "IRU06023: \u4E0D\u652F\u63F4 {0} \u8A9E\u8A00\u3002" }, {
        "logMessage24",
        "IRU06024: \u7121\u6CD5\u5EFA\u7ACB {0} Manifest \u6A94\u3002" }, {
        "logMessage25",
        "IRU06025: {0} \u767C\u751F SAX \u8B66\u544A\uFF1A{1}" }, {
        "logMessage26",
        "IRU06026: {0} \u767C\u751F SAX \u932F\u8AA4\uFF1A{1}" }, {
        "logMessage27",
        "IRU06027: {0} \u767C\u751F SAX \u56B4\u91CD\u932F\u8AA4\uFF1A{1}" }, {
        "logMessage28",
        "IRU06028: {0} \u4E0D\u662F\u6709\u6548\u7684\u4F5C\u696D\u7CFB\u7D71\u3002" }, {
        "logMessage30",
        "IRU06030: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u65B0\u589E\u81F3\u89E3\u6C7A\u65B9\u6848\u3002" }, {
        "logMessage31",
        "IRU06031: \u7121\u6CD5\u8F49\u63DB {1} \u4E2D\u7684 XML \u6A19\u793A <{0}>\u3002" }, {
        "logMessage36",
        "IRU06036: \u89E3\u6C7A\u65B9\u6848\u5EFA\u7F6E\u5668\u6B63\u5728\u8B80\u53D6\u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94 {0}\u3002" }, {
        "logMessage37",
        "IRU06037: \u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94 {0} \u7684\u5167\u5BB9\u7121\u6548\u3002" }, {
        "logMessage38",
        "IRU06038: {0} \u6A94\u4E0D\u662F\u6709\u6548\u7684\u4E8C\u9032\u4F4D\u61C9\u7528\u7A0B\u5F0F\u6A94\u3002" }, {
        "logMessage40",
        "IRU06040: \u6307\u5B9A\u7D66 {1} \u5143\u7D20\u7684\u8CC7\u6599 \"{0}\" \u7121\u6548\u3002" }, {
        "logMessage41",
        "IRU06041: \u627E\u4E0D\u5230\u5916\u90E8 jar {0}\u3002" }, {
        "logMessage42",
        "IRU06042: \u6307\u5B9A\u7D66\u5916\u90E8 jar {0} \u7684\u503C\u4E0D\u662F\u4E00\u500B .jar \u6A94\u3002" }, {
        "logMessage43",
        "IRU06043: \u89E3\u6C7A\u65B9\u6848\u5DF2\u5728\u4F7F\u7528\u6B64\u9032\u5165\u7A0B\u5F0F\u3002{0}" }, {
        "logMessage44",
        "IRU06044: \u7121\u6CD5\u65B0\u589E\u9032\u5165\u7A0B\u5F0F\u5230\u89E3\u6C7A\u65B9\u6848\u4E2D\u3002" }, {
        "logMessage45",
        "IRU06045: \u7D50\u675F\u7A0B\u5F0F\u5DF2\u7528\u65BC\u89E3\u6C7A\u65B9\u6848\u4E2D\u3002{0}" }, {
        "logMessage46",
        "IRU06046: \u7121\u6CD5\u65B0\u589E\u7D50\u675F\u7A0B\u5F0F\u5230\u89E3\u6C7A\u65B9\u6848\u4E2D\u3002" }, {
        "logMessage47",
        "IRU06047: \u5DF2\u79FB\u9664\u5171\u7528\u8B8A\u6578 {1} \u7684\u9810\u8A2D\u8CC7\u6599 \"{0}\"\u3002" }, {
        "logMessage49",
        "IRU06048: \u627E\u4E0D\u5230 {0} \u6A94\u3002" }, {
        "logMessage50",
        "IRU06049: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u65B0\u589E\u81F3\u89E3\u6C7A\u65B9\u6848\u3002" }, {
        "logMessage51",
        "IRU06050: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u65B0\u589E\u81F3\u89E3\u6C7A\u65B9\u6848\uFF0C\u56E0\u70BA\u89E3\u6C7A\u65B9\u6848\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage52",
        "IRU06051: \u9032\u5165\u7A0B\u5F0F\u7684 timeout \u5C6C\u6027\u503C\u5FC5\u9808\u5927\u65BC 0\u3002" }, {
        "logMessage53",
        "IRU06052: \u4E3B\u7A0B\u5F0F\u7684 timeout \u5C6C\u6027\u503C\u5FC5\u9808\u5927\u65BC 0\u3002" }, {
        "logMessage54",
        "IRU06053: \u7D50\u675F\u7A0B\u5F0F\u7684 timeout \u5C6C\u6027\u503C\u5FC5\u9808\u5927\u65BC 0\u3002" }, {
        "logMessage55",
        "IRU06054: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u6307\u5B9A\u70BA\u5FC5\u5099\u9805\u76EE\uFF0C\u56E0\u70BA\u5B83\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage56",
        "IRU06055: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u6307\u5B9A\u70BA\u6D88\u8CBB\u8005\uFF0C\u56E0\u70BA\u5B83\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage57",
        "IRU06056: \u7121\u6CD5\u5C07 {0} \u8EDF\u9AD4\u6307\u5B9A\u70BA\u63D0\u4F9B\u8005\uFF0C\u56E0\u70BA\u5B83\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage58",
        "IRU06057: \u61C9\u7528\u7A0B\u5F0F {0} \u7121\u6CD5\u6307\u5B9A\u70BA\u885D\u7A81\uFF0C\u56E0\u70BA\u5B83\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage59",
        "IRU06058: \u5FC5\u9808\u6307\u5B9A\u9810\u8A2D\u8F49\u63DB\u8A9E\u8A00\u3002" }, {
        "logMessage60",
        "IRU06059: \u4E0D\u5BB9\u8A31\u6307\u5B9A\u591A\u7A2E\u9810\u8A2D\u8F49\u63DB\u8A9E\u8A00\u3002" }, {
        "logMessage62",
        "IRU06061: {0} \u5143\u7D20\u6307\u5B9A\u4E86 translatedKey \u5C6C\u6027\uFF0C\u4F46\u5176\u4E2D\u4EA6\u542B\u6709\u5143\u7D20\u8CC7\u6599\u3002\u60A8\u4E0D\u80FD\u540C\u6642\u5305\u542B\u5169\u8005\u3002" }, {
        "logMessage63",
        "IRU06062: \u5FC5\u9808\u6307\u5B9A\u985E\u578B\u5C6C\u6027\u70BA {0} \u7684 logMessage \u5143\u7D20\u3002" }, {
        "logMessage70",
        "IRU06069: \u82E5\u70BA\u7A0B\u5F0F\u985E\u578B {1}\uFF0C\u5247\u5FC5\u9808\u6307\u5B9A {0}\u3002" }, {
        "logMessage71",
        "IRU06070: \u5728 {1} \u7FA4\u7D44\u4E2D\uFF0C{0} \u4E3B\u6A5F\u540D\u7A31\u91CD\u8907\u3002" }, {
        "logMessage72",
        "IRU06071: \u5728 {1} \u7FA4\u7D44\u4E2D\uFF0C{0} \u96FB\u8166\u540D\u7A31\u91CD\u8907\u3002" }, {
        "logMessage73",
        "IRU06072: \u6C92\u6709\u5C0D\u8A9E\u8A00 {0} \u6307\u5B9A\u5A92\u9AD4\u6A94\u6848\u6E05\u55AE\u3002\u60A8\u61C9\u8A72\u5C0D\u6BCF\u4E00\u7A2E\u8A9E\u8A00\u6307\u5B9A\u81F3\u5C11\u4E00\u500B\u5A92\u9AD4\u6A94\u6848\u96C6\u3002" }, {
        "logMessage74",
        "IRU06073: {1} \u7FA4\u7D44\u4E2D\u4E26\u7121 {0} \u8EDF\u9AD4\u3002" }, {
        "logMessage75",
        "IRU06074: {0} \u8EDF\u9AD4\u5DF2\u5B58\u5728\u65BC {1} \u96FB\u8166\u4E0A\u3002" }, {
        "logMessage76",
        "IRU06075: \u5728\u89E3\u6C7A\u65B9\u6848\u4E2D\u627E\u4E0D\u5230\u9069\u5408\u6B64\u4F5C\u696D\u7CFB\u7D71\u548C\u8A9E\u8A00\u7684 {0} \u8EDF\u9AD4\u3002" }, {
        "logMessage77",
        "IRU06076: \u5C0D {1} \u8EDF\u9AD4\u800C\u8A00\uFF0C{0} \u8B8A\u6578\u540D\u7A31\u7121\u6548\u3002" }, {
        "logMessage78",
        "IRU06077: \u5C0D {1} \u8B8A\u6578\u800C\u8A00\uFF0C{0} \u8F38\u5165\u7121\u6548\u3002" }, {
        "logMessage79",
        "IRU06078: Solution Enabler \u4E0D\u652F\u63F4 {0} \u4F5C\u696D\u7CFB\u7D71\u3002" }, {
        "logMessage80",
        "IRU06079: {0} \u7FA4\u7D44\u540D\u7A31\u91CD\u8907\u3002" }, {
        "logMessage81",
        "IRU06080: {0} \u8EDF\u9AD4\u5DF2\u5B58\u5728\u65BC {1} \u7FA4\u7D44\u4E2D" }, {
        "logMessage87",
        "IRU06086: \u7576 programType \u5C6C\u6027\u503C\u70BA \"rpm\" \u6642\uFF0C\u7121\u6CD5\u6307\u5B9A programName \u5C6C\u6027\u3002" }, {
        "logMessage88",
        "IRU06087: \u7576 programType \u5C6C\u6027\u503C\u70BA \"rpm\" \u6642\uFF0C<argument> \u5143\u7D20\u7121\u6548\u3002" }, {
        "logMessage89",
        "IRU06088: \u6240\u6709\u7FA4\u7D44\u540D\u7A31\u5C6C\u6027\u7684\u9577\u5EA6\u5FC5\u9808\u81F3\u5C11\u662F 1 \u500B\u5B57\u5143\u3002" }, {
        "logMessage90",
        "IRU06089: {0} \u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4 {1} \u4F5C\u696D\u7CFB\u7D71\u3002" }, {
        "logMessage91",
        "IRU06090: \u90E8\u7F72\u7CBE\u9748\u4E0D\u652F\u63F4 {0} \u8A9E\u8A00\u3002" }, {
        "logMessage92",
        "IRU06091: {0} \u89E3\u6C7A\u65B9\u6848\u4E0D\u652F\u63F4 {1} \u8A9E\u8A00\u3002" }, {
        "logMessage93",
        "IRU06092: \u7576 programType \u5C6C\u6027\u503C\u4E0D\u662F \"rpm\" \u6642\uFF0C<rpmPackages> \u5143\u7D20\u7121\u6548\u3002" }, {
        "logMessage95",
        "IRU06094: \u6240\u6709\u96FB\u8166\u7684\u4E3B\u6A5F\u540D\u7A31\u5C6C\u6027\u7684\u9577\u5EA6\u5FC5\u9808\u81F3\u5C11\u662F 1 \u500B\u5B57\u5143\u3002" }, {
        "logMessage96",
        "IRU06095: \u6307\u4EE4\u884C\u6216\u89E3\u6C7A\u65B9\u6848 Wrapper \u7A0B\u5F0F\u4E2D\u5FC5\u9808\u6307\u5B9A solutionFileName\u3002" }, {
        "logMessage97",
        "IRU06096: \u6240\u6709\u96FB\u8166\u540D\u7A31\u5C6C\u6027\u7684\u9577\u5EA6\u5FC5\u9808\u81F3\u5C11\u662F 1 \u500B\u5B57\u5143\u3002" }, {
        "logMessage98",
        "IRU06097: \u90E8\u7F72\u7CBE\u9748\u7121\u6CD5\u5C07\u8B8A\u66F4\u5132\u5B58\u5230\u89E3\u6C7A\u65B9\u6848\u6A94\u4E2D\u3002" }, {
        "logMessage99",
        "IRU06098: \u4F5C\u696D\u4E2D\u6C92\u6709\u8981\u90E8\u7F72\u7684\u96FB\u8166\u3002" }, {
        "logMessage100",
        "IRU06099: {0} \u6A94\u7684\u526F\u6A94\u540D\u5FC5\u9808\u662F .xml\u3002" }, {
        "logMessage168",
        "IRU06161: {0} \u6A94\u7684\u526F\u6A94\u540D\u5FC5\u9808\u662F .sxml\u3002" }, {
        "logMessage169",
        "IRU06162: {0} \u6A94\u7684\u526F\u6A94\u540D\u5FC5\u9808\u662F .axml\u3002" }, {
        "Prepend Current Dir",
        "IRU06100: \u9810\u8A2D\u6A94\u6848\u8DEF\u5F91 {0}\u3002" }, {
        "logMessage143",
        "IRU06130: \u60A8\u7684\u985E\u5225\u8DEF\u5F91\u4E2D\u6C92\u6709 SAX \u5256\u6790\u5668 {0}\u3002" }, {
        "logMessage113",
        "IRU06109: \u672A\u8B58\u5225\u4EFB\u4F55\u96FB\u8166\u3002" }, {
        "logMessage114",
        "IRU06110: \u5C6C\u6027\u6307\u5B9A\u7684 {0} \u548C {1} \u5C6C\u6027\u76F8\u885D\u7A81\u3002" }, {
        "logMessage115",
        "IRU06111: \u6307\u5B9A\u70BA <translationLanguages> \u5143\u7D20\u9810\u8A2D\u503C\u7684\u8A9E\u8A00\uFF0C\u4E5F\u5FC5\u9808\u5305\u542B\u5728 <language> \u5143\u7D20\u4E2D\u3002" }, {
        "logMessage129",
        "IRU06129: \u5728 {1} \u8EDF\u9AD4\u7D44\u4E2D\u627E\u4E0D\u5230 {2} \u8A9E\u8A00\u74B0\u5883\u7684 {0} \u9375\u503C\u3002" }, {
        "logMessage147",
        "IRU06131: \u4E8C\u9032\u4F4D\u89E3\u6C7A\u65B9\u6848\u6A94 {1} \u662F\u5F9E\u89E3\u6C7A\u65B9\u6848 Wrapper \u7A0B\u5F0F {0} \u6240\u5EFA\u7ACB\u3002" }, {
        "logMessage148",
        "IRU06132: \u5C0D\u65BC {2} \u5143\u7D20\u800C\u8A00\uFF0C{0} \u548C {1} \u5C6C\u6027\u7121\u6CD5\u540C\u6642\u70BA true\u3002" }, {
        "Deployer duplicate group",
        "IRU06133: \u5B89\u88DD\u4F5C\u696D {0} \u5DF2\u5B58\u5728\u3002" }, {
        "logMessage149",
        "IRU06134: \u60A8\u5FC5\u9808\u70BA\u5C6C\u6027 {0} \u6307\u5B9A\u4E00\u500B\u6709\u6548\u7684\u503C\u3002" }, {
        "logMessage150",
        "IRU06135: \u5143\u7D20 'argument' \u7684 \"{0}\" \u503C\u4E0D\u5F97\u5305\u542B\u7A7A\u683C\u3002" }, {
        "logMessage151",
        "IRU06136: \u61C9\u7528\u7A0B\u5F0F {0} \u4E0D\u652F\u63F4\u4F5C\u696D\u4E2D\u6307\u5B9A\u7684\u8A9E\u8A00\u3002" }, {
        "logMessage156",
        "IRU06140: \u4F5C\u696D {0} \u4E0D\u5728\u89E3\u6C7A\u65B9\u6848\u4E2D\u3002" }, {
        "logMessage157",
        "IRU06141: \u4F5C\u696D {0} \u4E0D\u662F\u5B89\u88DD\u4F5C\u696D\u3002" }, {
        "Cannot add directory",
        "IRU06145: {0} \u662F\u76EE\u9304\uFF0C\u56E0\u6B64\u7121\u6CD5\u65B0\u589E\u81F3\u90E8\u7F72\u5957\u4EF6\u3002\u5982\u9700\u9032\u4E00\u6B65\u5354\u52A9\uFF0C\u8ACB\u806F\u7D61\u89E3\u6C7A\u65B9\u6848\u63D0\u4F9B\u8005\u3002" }, {
        "Progress Bar Error",
        "IRU06150: \u7121\u6CD5\u5EFA\u7ACB\u90E8\u7F72\u5957\u4EF6\u3002\u8ACB\u53C3\u95B1\u65E5\u8A8C\u6A94\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u8A0A\u3002" }, {
        "Invalid Shared Name",
        "IRU06146: {0} \u4E0D\u662F\u6709\u6548\u7684\u5206\u4EAB\u540D\u7A31\u3002" }, {
        "Shared Boolean Variable Invalid",
        "IRU06147: \u5171\u7528\u7684 booleanVariable {0} \u4E0D\u80FD\u6709\u9A57\u8B49\u8CC7\u8A0A\u3002" }, {
        "Invalid Uneditable Variable",
        "IRU06148: \u96B1\u85CF\u6216\u552F\u8B80\u7684\u8B8A\u6578 {0} \u5FC5\u9808\u5177\u6709\u6709\u6548\u7684\u8CC7\u6599\u3002" }, {
        "Invalid Uneditable Shared Variable",
        "IRU06149: \u96B1\u85CF\u6216\u552F\u8B80\u7684\u8B8A\u6578 {0} \u5FC5\u9808\u5177\u6709\u6709\u6548\u7684\u8CC7\u6599\uFF0C\u6216\u8207\u53EF\u7DE8\u8F2F\u7684\u8B8A\u6578\u5171\u7528\u3002" }, {
        "Builder Version XML Invalid",
        "IRU06152: {0} \u7684 XML builderVersion \u4E0D\u7B26\u5408 {1} \u7684\u73FE\u884C\u7248\u672C\u3002" }, {
        "Builder Version SER Invalid",
        "IRU06153: {0} \u7684 .ser \u6A94 builderVersion \u4E0D\u7B26\u5408 {1} \u7684\u73FE\u884C\u7248\u672C\u3002" }, {
        "builderMissingUserJar",
        "IRU06155: \u907A\u6F0F\u5FC5\u8981\u7684\u90E8\u7F72\u5957\u4EF6 {0}\u3002" }, {
        "builderFilesExist",
        "IRU06156: \u90E8\u7F72\u5957\u4EF6\u5DF2\u7D93\u5B58\u5728\uFF1B\u8ACB\u6307\u5B9A -replace \u9078\u9805\u4F86\u6539\u5BEB\u5B83\u3002" }, {
        "builderNoUserPrograms",
        "IRU06157: \u60A8\u4E0D\u9700\u8981\u5EFA\u7F6E\u4F7F\u7528\u8005\u7A0B\u5F0F\u90E8\u7F72\u5957\u4EF6\uFF0C\u56E0\u70BA\u60A8\u4E26\u672A\u5728\u61C9\u7528\u7A0B\u5F0F Wrapper \u7A0B\u5F0F\u4E2D\u6307\u5B9A\u4EFB\u4F55\u4F7F\u7528\u8005\u7A0B\u5F0F\u3002\u672A\u5EFA\u7F6E\u4F7F\u7528\u8005\u7A0B\u5F0F\u90E8\u7F72\u5957\u4EF6\u3002" }, {
        "logMessage165",
        "IRU06158: \u62D2\u7D55\u5B58\u53D6 {0} \u76EE\u9304\u8207\u5176\u5167\u5BB9\u3002" }, {
        "logMessage166",
        "IRU06159: \u8EDF\u9AD4\u6620\u50CF\u6A94\u6839\u76EE\u9304 {0} \u4E0D\u5B58\u5728\u3002" }, {
        "logMessage167",
        "IRU06160: \u8EDF\u9AD4\u6620\u50CF\u6A94\u6839\u76EE\u9304 {0} \u70BA\u7A7A\u7684\u3002" }, {
        "logMessage170",
        "IRU06175: {0} \u5143\u7D20\u6307\u5B9A\u4E86 {1} \u5C6C\u6027\uFF0C\u4F46\u5176\u4E2D\u4EA6\u542B\u6709\u5143\u7D20\u8CC7\u6599\u3002\u60A8\u4E0D\u80FD\u540C\u6642\u5305\u542B\u5169\u8005\u3002" }, {
        "logMessage171",
        "IRU06176: variableName \u5C6C\u6027\u53C3\u7167\u8B8A\u6578 {0}\uFF0C\u800C\u8A72\u8B8A\u6578\u672A\u5B9A\u7FA9\u5728\u61C9\u7528\u7A0B\u5F0F XML \u6A94\u4E2D\u3002" }, {
        "logMessage172",
        "IRU06177: \u4F7F\u7528\u8005\u7A0B\u5F0F\u6839\u76EE\u9304 {0} \u4E0D\u5B58\u5728\u3002" }, {
        "logMessage173",
        "IRU06178: \u4F7F\u7528\u8005\u7A0B\u5F0F\u6839\u76EE\u9304 {0} \u70BA\u7A7A\u7684\u3002" }, {
        "Task has no applications",
        "IRU06179: \u4F5C\u696D {0} \u5FC5\u9808\u81F3\u5C11\u5305\u542B\u4E00\u500B\u61C9\u7528\u7A0B\u5F0F\u3002" }, {
        "Invalid Install Time",
        "IRU06180: \u6307\u5B9A\u7684\u5B89\u88DD\u6642\u9593\u7121\u6548\u3002" }, {
        "Deprecated XML Attribute",
        "IRU06181: XML \u5C6C\u6027 {0} \u5DF2\u68C4\u7528\u3002" }, {
        "Deprecated XML Element",
        "IRU06182: XML \u5143\u7D20 {0} \u5DF2\u68C4\u7528\u3002" }, {
        "Invalid UTF Data In File",
        "IRU06183: {0} \u6A94\u5305\u542B\u7121\u6548\u7684\u8CC7\u6599\u3001\u975E UTF \u8CC7\u6599\u3002" }, {
        "Invalid UTF Data In Element",
        "IRU06184: {1} \u6A94\u4E2D\u7684 {0} \u5143\u7D20\u542B\u6709\u958B\u982D\u70BA {2} \u5B57\u5143\u7684\u7121\u6548\u975E UTF \u8CC7\u6599\u3002" }, {
        "cantBeTrue",
        "IRU06186: \u5C0D\u65BC {1} \u5143\u7D20\u800C\u8A00\uFF0C{0} \u5C6C\u6027\u4E0D\u80FD\u70BA true\u3002" }, {
        "requiredForReboot",
        "IRU06187: \u7576\u60A8\u6307\u793A\u7A0B\u5F0F\u8D77\u59CB\u91CD\u65B0\u555F\u52D5\u6642 {0} \u5C6C\u6027\u5FC5\u9808\u8A2D\u70BA {1}\u3002" }, {
        "incorrectValidationData",
        "IRU06188: \u91DD\u5C0D {0} \u6307\u5B9A\u7684 inputValidation \u8CC7\u6599\u4E0D\u53EF\u7528\u65BC {1}\u3002" }, {
        "choiceListEmpty",
        "IRU06189: \u4E0B\u62C9\u6E05\u55AE {0} \u4E0D\u542B\u4EFB\u4F55\u9805\u76EE\u3002" }, {
        "Validator Not Found",
        "IRU06192: \u627E\u4E0D\u5230\u9A57\u8B49\u5668\u985E\u5225 {0}\u3002" }, {
        "Validator Not Serializeable",
        "IRU06193: \u9A57\u8B49\u5668\u985E\u5225 {0} \u4E0D\u53EF\u5E8F\u5217\u5316\u3002" }, {
        "Validator Does Not Implement Interface",
        "IRU06194: \u9A57\u8B49\u5668\u985E\u5225 {0} \u672A\u5BE6\u4F5C\u4ECB\u9762 {1}\u3002" }, { "keyMustBeUppercase",
        "IRU06195: \u74B0\u5883\u8B8A\u6578\u7D22\u5F15\u9375 {0} \u6703\u8B8A\u6210\u5927\u5BEB\u3002" }, {
        "deploymentPromptInvalid",
        "IRU06196: \u90E8\u7F72\u63D0\u793A\u7121\u6548\u3002\u8ACB\u78BA\u5B9A\u66FF\u63DB\u5F15\u6578\u6B63\u78BA\uFF1A{0}" }, {
        "Jar file Missing from CD",
        "IRU06191: \u89E3\u6C7A\u65B9\u6848\u5149\u789F\u4E0D\u542B {0} \u6A94\uFF0C\u9019\u662F\u90E8\u7F72 {1} \u6240\u9700\u7684\u6A94\u6848\u3002\u5C07\u53D6\u6D88\u90E8\u7F72\u3002\u8ACB\u806F\u7D61\u89E3\u6C7A\u65B9\u6848\u63D0\u4F9B\u8005\u4EE5\u5C0B\u6C42\u5354\u52A9\u3002" }, {
        "logMessage197",
        "IRU06197: \u6307\u5B9A\u7684\u6620\u50CF\u6A94 {0} \u4E0D\u662F\u6709\u6548\u7684\u6A94\u6848\u985E\u578B\u3002\u6709\u6548\u7684\u6A94\u6848\u985E\u578B\u662F .gif\u3001.jpg \u548C .png\u3002" }, {
        "required application incompatible",
        "IRU06198: \u5FC5\u8981\u7684\u61C9\u7528\u7A0B\u5F0F {0} \u8207\u5176\u4ED6\u5FC5\u8981\u61C9\u7528\u7A0B\u5F0F\u7684\u652F\u63F4\u4F5C\u696D\u7CFB\u7D71\u4E0D\u76F8\u5BB9\u3002" }, {
        "optional application incompatible",
        "IRU06199: \u9078\u7528\u7684\u61C9\u7528\u7A0B\u5F0F {0} \u8207\u5FC5\u8981\u61C9\u7528\u7A0B\u5F0F\u7684\u652F\u63F4\u4F5C\u696D\u7CFB\u7D71\u4E0D\u76F8\u5BB9\u3002" }, {
        "os assignment error",
        "IRU06200: \u53E6\u4E00\u9805\u4F5C\u696D\u5DF2\u6307\u6D3E\u4E0D\u76F8\u5BB9\u7684\u4F5C\u696D\u7CFB\u7D71\u7D66\u6240\u6307\u5B9A\u7684\u76EE\u6A19\u96FB\u8166\u3002" }, {
        "wanna change os",
        "IRU06201: \u6309\u4E00\u4E0B\u300C\u662F\u300D\uFF0C\u5C07\u4F5C\u696D\u7CFB\u7D71\u5F9E {0} \u8B8A\u66F4\u70BA {1}\u3002" }, {
        "actual target os msg",
        "IRU06202: \u76EE\u6A19\u96FB\u8166 {0} \u6B63\u5728\u57F7\u884C {1} \u4F5C\u696D\u7CFB\u7D71\u3002" }, {
        "password must tie pwd",
        "IRU06203: \u5BC6\u78BC\u5C6C\u6027\u503C\u53EA\u80FD\u8207\u5BC6\u78BC\u8B8A\u6578\u76F8\u95DC\u806F\u3002" }, {
        "cannot use pipe char",
        "IRU06204: \u4F7F\u7528\u8005 ID \u548C\u5BC6\u78BC\u4E0D\u80FD\u542B\u6709 '|' \u5B57\u5143\u3002" }, {
        "local os incompatible",
        "IRU06205: \u5C0D\u65BC\u73FE\u884C\u4F5C\u696D\u800C\u8A00\uFF0C\u672C\u7AEF\u96FB\u8166\u7684\u4F5C\u696D\u7CFB\u7D71\u7121\u6548\u3002" }, {
        "os invalid msg",
        "IRU06206: \u76EE\u6A19\u96FB\u8166 {1} \u7684\u4F5C\u696D\u7CFB\u7D71 {0} \u4E0D\u662F\u4F5C\u696D {2} \u7684\u6709\u6548\u4F5C\u696D\u7CFB\u7D71\u3002" }, {
        "appBuildFailed",
        "IRU06142: \u7121\u6CD5\u5EFA\u7F6E\u61C9\u7528\u7A0B\u5F0F {0}\u3002\u8ACB\u53C3\u95B1 {1} \u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002" }, {
        "solBuildFailed",
        "IRU06143: \u7121\u6CD5\u5EFA\u7F6E\u89E3\u6C7A\u65B9\u6848 {0}\u3002\u8ACB\u53C3\u95B1 {1} \u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002" }, {
        "appDoesntExist",
        "IRU06144: {0} \u6240\u53C3\u8003\u7684\u61C9\u7528\u7A0B\u5F0F\u4E0D\u5B58\u5728\u3002" }, {
        "logMessage153",
        "IRU06137: \u61C9\u7528\u7A0B\u5F0F {0} \u5DF2\u5B58\u5728\u65BC\u4F5C\u696D\u4E2D\u3002" }, {
        "logMessage154",
        "IRU06138: {0} \u4E0D\u662F\u6709\u6548\u7684\u61C9\u7528\u7A0B\u5F0F ID\u3002" }, {
        "logMessage155",
        "IRU06139: {0} \u4E0D\u662F\u6709\u6548\u7684\u89E3\u6C7A\u65B9\u6848 ID\u3002" }, {
        "invalid deployment package name",
        "IRU06154: {0} \u4E0D\u662F\u6709\u6548\u7684\u90E8\u7F72\u5957\u4EF6\u540D\u7A31\u3002" }, {
        "No user programs list",
        "IRU06151: \u5DF2\u6307\u5B9A\u9810\u5148\u90E8\u7F72\u6AA2\u67E5\u7A0B\u5F0F\u3002\u60A8\u5FC5\u9808\u6307\u5B9A\u57F7\u884C\u9810\u5148\u90E8\u7F72\u6AA2\u67E5\u7A0B\u5F0F\u6240\u9700\u8981\u7684\u4F7F\u7528\u8005\u7A0B\u5F0F\u6A94\u6848\u3002" }, {
        "Multiple language filesets",
        "IRU06185: \u61C9\u7528\u7A0B\u5F0F\u53EF\u80FD\u672A\u5305\u542B\u4E0D\u540C\u8A9E\u8A00\u7684 fileSet \u5143\u7D20\u3002" }, {
        "No Ser File Exist",
        "IRU06163: \u89E3\u6C7A\u65B9\u6848\u6A94 {0} \u4E0D\u5B58\u5728\u3002" }, {
        "Not an install task",
        "IRU06164: \u89E3\u6C7A\u65B9\u6848 {1} \u4E2D\u7684\u4F5C\u696D {0} \u4E0D\u662F\u4E00\u9805\u5B89\u88DD\u4F5C\u696D\u3002" }, {
        "Task no exist",
        "IRU06165: \u4F5C\u696D {0} \u4E0D\u5B58\u5728\u65BC\u89E3\u6C7A\u65B9\u6848 {1} \u4E2D\u3002" }, {
        "Task Factory PM Not Found",
        "IRU06166: \u61C9\u7528\u7A0B\u5F0F {0} \u4E0D\u5B58\u5728\u65BC\u89E3\u6C7A\u65B9\u6848 {2} \u7684\u4F5C\u696D\u865F\u78BC {1} \u4E2D\u3002" }, {
        "Duplicate Install Task Numbers",
        "IRU06167: \u4F5C\u696D\u865F\u78BC {0} \u5DF2\u65B0\u589E\u81F3\u89E3\u6C7A\u65B9\u6848 {1} \u7684 taskSet \u4E2D\u3002" }, {
        "This variable is NOT VALID",
        "IRU06168: \u8B8A\u6578 {0} \u4E0D\u5B58\u5728\u65BC\u61C9\u7528\u7A0B\u5F0F {1} \u4E2D\u3002" }, {
        "Task Factory Variable Validation Failed!!!",
        "IRU06169: \u8B8A\u6578\u9A57\u8B49\u5931\u6557\u3002" }, {
        "The Task Factory ignores this input value",
        "IRU06170: \u89E3\u6C7A\u65B9\u6848 {3} \u4E4B\u4F5C\u696D\u865F\u78BC {2} \u4E4B\u61C9\u7528\u7A0B\u5F0F {1} \u4E2D\u7684\u8B8A\u6578 {0} \u4E0D\u662F\u53EF\u7DE8\u8F2F\u7684\u3002\u5C07\u5FFD\u7565\u8F38\u5165\u503C {4}\u3002" }, {
        "Invalid Element Data",
        "IRU06171: \u5143\u7D20 <{0}> \u4E0D\u80FD\u662F\u7A7A\u7684\u3002" }, {
        "this is a success for command line install task",
        "IRU06172: \u89E3\u6C7A\u65B9\u6848 {1} \u7684\u4F5C\u696D {0} \u5DF2\u9806\u5229\u5B8C\u6210\u90E8\u7F72\u3002" }, {
        "this is a failure for command line install task",
        "IRU06173: \u89E3\u6C7A\u65B9\u6848 {1} \u7684\u4F5C\u696D {0} \u5DF2\u5931\u6557\u3002", },
        { "Tasks Selected By Deployment Wizard",
        "IRU06174: \u9078\u53D6\u7684\u4F5C\u696D\u5305\u542B\u96B1\u85CF\u6216\u552F\u8B80\u7684\u672A\u914D\u7F6E\u8B8A\u6578\u3002\u90E8\u7F72\u7CBE\u9748\u81EA\u52D5\u9078\u53D6\u4E0B\u5217\u4F5C\u696D\uFF0C\u4EE5\u5141\u8A31\u5728\u90E8\u7F72\u4E4B\u524D\u914D\u7F6E\u9019\u4E9B\u8B8A\u6578\uFF1A" }, {
        "DuplicateTaskIds",
        "IRU06190: \u6709\u591A\u9805\u4F5C\u696D\u4F7F\u7528\u4E86\u4F5C\u696D ID {0}\u3002\u4F5C\u696D ID \u5FC5\u9808\u662F\u552F\u4E00\u7684\u3002" }, {
        "DuplicateTaskGroupIds",
        "IRU06207: \u6709\u591A\u500B\u4F5C\u696D\u7FA4\u7D44\u4F7F\u7528\u4E86\u4F5C\u696D\u7FA4\u7D44 ID {0}\u3002\u4F5C\u696D\u7FA4\u7D44 ID \u5FC5\u9808\u662F\u552F\u4E00\u7684\u3002" },

        { "IIAMessage1",
        "IRU07000: IBM Installation Agent \u662F\u5728\u57E0 {0} \u4E0A\u63A5\u807D\u3002" }, {
        "IIAMessage2",
        "IRU07001: IBM Installation Agent \u555F\u52D5\u5931\u6557\u3002RC={0}" }, {
        "IIAInstallation Unsuccessful",
        "IRU07002: \u89E3\u6C7A\u65B9\u6848\u90E8\u7F72\u672A\u6210\u529F\u3002" }, {
        "IIAcannot connect webserver",
        "IRU07003: IBM Installation Agent \u7121\u6CD5\u53D6\u5F97\u90E8\u7F72\u5957\u4EF6\u3002" }, {
        "IIA Log Version",
        "IRU07004: \u6B63\u5728\u555F\u52D5 IBM Installation Agent {0} \u7248\u3002" }, {
        "logMessage82",
        "IRU07011: IBM Installation Agent \u555F\u52D5\u5931\u6557\u3002" }, {
        "logMessage83",
        "IRU07012: \u6307\u5B9A\u7684 communicationPort \u503C\u7121\u6548\u3002" }, {
        "logMessage84",
        "IRU07013: \u76EE\u6A19\u96FB\u8166\u548C\u66AB\u7F6E\u4F5C\u696D\u4F3A\u670D\u5668\u9593\u7684\u901A\u8A0A\u93C8\u7D50\u5931\u6557\u3002" }, {
        "logMessage152",
        "IRU07014: IBM Installation Agent \u5DF2\u7D42\u6B62\u3002" }, {
        "iiaAlreadyStopped",
        "IRU07015: IBM Installation Agent \u4E0D\u5728\u57F7\u884C\u4E2D\u3002" },
        { "Can connect to IIA",
        "IRU07016: \u76EE\u6A19\u96FB\u8166 {0} \u7684\u9023\u7DDA\u9806\u5229\u5B8C\u6210\u3002" }, {
        "Cannot connect to IIA",
        "IRU07017: \u8A66\u5716\u9023\u63A5\u76EE\u6A19\u96FB\u8166 {0} \u5931\u6557\u3002" }, {
        "Not Enough Temp Space For Deployment Package",
        "IRU07018: {0} \u7684\u53EF\u7528\u78C1\u789F\u7A7A\u9593\u4E0D\u8DB3\u3002{1} \u7684\u90E8\u7F72\u5957\u4EF6\u9700\u8981 {2} KB\u3002" }, {
        "Port Already Registered",
        "IRU07019: \u57E0 {0} \u5DF2\u7531\u9019\u90E8\u96FB\u8166\u4E0A\u7684\u53E6\u4E00\u9805\u670D\u52D9\u6240\u767B\u9304\u3002" }, {
        "Port In Use",
        "IRU07020: \u9019\u90E8\u96FB\u8166\u6B63\u5728\u4F7F\u7528\u57E0 {0}\u3002" }, {
        "Port Registration Failure",
        "IRU07021: \u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u5728\u9019\u90E8\u96FB\u8166\u4E0A\u767B\u9304\u57E0 {0}\u3002" }, {
        "Port Unregistration Failure",
        "IRU07022: \u89E3\u9664\u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u5728\u9019\u90E8\u96FB\u8166\u4E0A\u53D6\u6D88\u767B\u9304\u57E0 {0}\u3002" } };

    /**
     * Holds the merged parent-plus-own table once it is built; null means it has not been built
     * yet. It is static, so one copy serves every instance. It is only assigned inside getContents
     * while the class lock is held. Once it is non-null, nothing here resets it, so rows changed
     * in the parent or in messages after the first call never reach it. Setting it back to null
     * would make the next call rebuild it.
     */
    static Object[][] contents = null;

    // Lazily merges the parent bundle's entries with this bundle's messages.
    @Override
    public Object[][] getContents() {
        // Locks on the class object rather than on this instance because the cache is static and
        // shared by all instances. Without the lock, two threads could both see null and build at
        // once, or one could return an array the other is still filling. Because readers also take
        // the lock on every call, they always see the rows fully written.
        synchronized (MainManagerMessagesNLS_zh_TW.class) {
        // Only the first successful call pays for the merge; every later call skips straight to
        // returning the cached array.
        if (contents == null) {
            // Sizes the table as parent rows plus own rows, and each row is a fresh Object[2]. For
            // example, 3 parent rows and 2 own rows give 5 rows. If super.getContents() returned
            // null, reading .length would throw NullPointerException before the assignment, so
            // contents would stay null and the next call would try again.
            contents = new Object[super.getContents().length + getMessages().length][2];
            // Copies the parent's rows first, at the same indexes they have in the parent, so
            // parent row k becomes merged row k. super.getContents() is evaluated again on every
            // pass, both in the loop test and in the copies below.
            for (int k = 0; k < super.getContents().length; k++) {
                // Only references are copied: the merged table gets its own row arrays, but the
                // key and value objects are the same ones the parent returned.
                contents[k][0] = super.getContents()[k][0];
                // Value copied alongside its key, so a row's key and message keep the same pairing
                // they had in the parent's table.
                contents[k][1] = super.getContents()[k][1];
            }
            // Appends this class's rows after the parent's. Rows are not checked for duplicates,
            // so a key present in both tables appears twice, with the parent's row earlier. Which
            // of the two a lookup ends up using depends on the code that consumes this array.
            for (int i = 0; i < getMessages().length; i++) {
                // Shifts each own row past the parent rows. With 3 parent rows, messages[0] lands
                // at index 3 and messages[1] at index 4, the last slot of a 5-row table, so no
                // slot is left null.
                contents[i + super.getContents().length][0] = getMessages()[i][0];
                // Value placed in the same shifted row as its key, keeping the key and message
                // paired just as they are in the messages table.
                contents[i + super.getContents().length][1] = getMessages()[i][1];
            }
        }
        // Returns the cached array itself rather than a copy. Any row a caller overwrites is
        // therefore seen by every later caller of getContents, on any instance. The return happens
        // while the lock is still held.
        return contents;
        }
    }

    /**
     * Exposes only this class's own rows, without the parent's. It needs no lock because the field
     * is final and is set during class initialization.
     */
    public static Object[][] getMessages() {
        // Returns the field itself. Rows replaced through the returned array before the first
        // getContents call are copied into the merged table; later edits are not, because
        // getContents copied the rows into new arrays when it built the cache.
        return messages;
    }
}
