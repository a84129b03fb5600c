package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Row type of DeptSet, whose getJpoInstance declares Dept as its return type.
 */
public class Dept extends Jpo 
{
	
	public void add() throws MroException
	{
	}
	
	public void init() throws MroException {
	}
	
	public void delete() throws MroException {
	}
	
	public void canDelete() throws MroException {

	}
	
	public void beforeSave() throws MroException {
	}
}
