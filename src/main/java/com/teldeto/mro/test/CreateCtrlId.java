package com.teldeto.mro.test;

import java.lang.reflect.Method;

public class CreateCtrlId {

	public static void main( String[] args ) {
	}

	public static CreateCtrlId getInstance() {
		return null;
	}

	public static Method initAddMethod() {
		return null;
	}

	public static void createCtrlId() {
	}
	public static void parseDate(String obj,String date){
		
	}
}
