package com.ibm.jsdt.common.message;

/**
 * The product's own checks of the message tables (every message has an abstraction and the other
 * way round, unique keys and control numbers, valid rows, titles for boxed messages).
 */
public class MessageTablesTest extends JUnitMessageAbstraction {

    public MessageTablesTest(String name) {
        super(name);
    }
}
