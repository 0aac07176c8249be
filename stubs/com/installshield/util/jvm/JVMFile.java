// Stand-in for the installer engine (com.installshield API): a JVM description file that a launcher distribution ships.
package com.installshield.util.jvm;

public class JVMFile {
}
