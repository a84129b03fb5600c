/*
 * Data bean whose addrow, addEditRowCallBackOk and toggledeleterow only call the DataBean
 * versions. changeParent, confDelete, undel and deleteParent have empty bodies, so calling them
 * changes nothing, and deleteParent ignores both of its arguments.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class LocationsParentDataBean extends DataBean
{


    @Override
    public int addrow()
        throws MroException, IOException
    {
        return super.addrow();
    }

    @Override
    public void addEditRowCallBackOk()
        throws IOException, MroException
    {
        super.addEditRowCallBackOk();
    }


    @Override
    public int toggledeleterow()
        throws MroException, IOException
    {
        return super.toggledeleterow();
    }

    public void changeParent()
        throws MroException, IOException
    {

    }
    
    public void confDelete() throws MroException, IOException
    {
    }
    
    public void undel() throws MroException, IOException{
        
    }
    
    public void deleteParent(String null_flag,String title)
        throws MroException
    {
    }
}
