/*
 * Hands out integer tokens so that at most maxTokens holders run at once. getToken blocks while
 * all tokens are out, putToken frees one and wakes waiters, and setMaxTokens can raise the limit
 * at run time.
 */
package com.ibm.jsdt.common;

import com.ibm.jsdt.main.MainManager;

public class TrafficCop{
  
  // Copyright
  private static final String copyright = "(C) Copyright IBM Corporation 1999, 2006. ";
  /**
   * Slot i holds i while token i is out and -1 while it is free.
   */
  private int[] token;
  private int  currentTokens;
  private int maxTokens;

  public TrafficCop(){
    maxTokens = Integer.parseInt( MainManager.getMainManager().getConfigurationManager().getMaxConnections());
    currentTokens = 0;
    token = new int[maxTokens];
    
    // initialize array to -1
    for (int i=0; i < maxTokens; i++) {
      token[i] = -1;
    }
  }
 
  public TrafficCop(int value){
    maxTokens = value;
    currentTokens = 0;
    token = new int[maxTokens];
    
    // initialize array to -1
    for (int i=0; i < maxTokens; i++) {
      token[i] = -1;
    }
  }

  public synchronized int getToken(){
    int i;
    // wait until a token is free
    while (currentTokens == maxTokens) {
      try {
        wait();
      } catch (InterruptedException e) { }
    }
    // Takes the lowest free slot; with slots 0 and 2 free, token 0 is returned.
    for(i=0; i<maxTokens; i++)  {
      if(token[i]==-1){
        token[i]=i;
        currentTokens++;
        break;
      }
    }
    return i;
  }

  /**
   * Callers must pass back a number received from getToken.
   */
  public synchronized void putToken(int returnedToken){
    token[returnedToken]=-1;
    currentTokens--;
    notifyAll();
  }
  
  public void setMaxTokens( int _maxTokens ){
    synchronized (this) {
      // The array only grows; with a lower limit, getToken scans just the first maxTokens slots.
      if (_maxTokens > token.length) {
        int[] grown = new int[_maxTokens];
        System.arraycopy(token, 0, grown, 0, token.length);
        for (int i = token.length; i < _maxTokens; i++) {
          grown[i] = -1;
        }
        token = grown;
      }
      this.maxTokens = _maxTokens;
      notifyAll();
    }
  }
  
  public int getMaxTokens(){
    return this.maxTokens;
  }
}
