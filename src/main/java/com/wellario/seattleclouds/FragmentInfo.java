/*
 * A fragment class name and its arguments, in the form App.showPage passes them to MainActivity.
 */
package com.wellario.seattleclouds;

import android.os.Bundle;

public class FragmentInfo {

	public String className;
	public Bundle args;

	public FragmentInfo(String className, Bundle args) {
		this.className = className;
		this.args = args;
	}
}
