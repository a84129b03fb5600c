/*
 * Application bean whose DELETE only runs the base AppBean DELETE and returns its result.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 站点应用bean
 */

public class LocsiteAppBean extends AppBean{

	@Override
	public int DELETE() throws MroException, IOException{
       return super.DELETE();
	}
}
