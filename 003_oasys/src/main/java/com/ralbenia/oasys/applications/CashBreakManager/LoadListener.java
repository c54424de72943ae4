package com.ralbenia.oasys.applications.CashBreakManager;

//Used to communicate with the main panel to stop/start the loading
//animation
interface LoadListener {

  //start loading
  public void onLoadStart();

	//stop loading
	public void onLoadEnd();
}
