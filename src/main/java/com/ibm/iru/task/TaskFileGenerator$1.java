/*
 * Declares an empty package-private class with no fields, methods or behavior of its own.
 */
package com.ibm.iru.task;

class TaskFileGenerator$1{}
