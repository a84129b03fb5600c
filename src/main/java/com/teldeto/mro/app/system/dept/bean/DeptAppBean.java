package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class DeptAppBean extends AppBean 
{
    public int INSERT() throws IOException, MroException {
		
		return 0;
	}

    public int delAndSaveRow() throws MroException, IOException {

		return 0;
	}
    
    public void canDelete(String deptnum) throws MroException
    {
    }
	
	
}
