package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class ConfigurAppBean extends AppBean {

    public void checkIndex() throws MroException {
        
    }
    
    @Override
    public void save(boolean dataChanged) throws MroException, IOException {
        
        
        super.save(dataChanged);
        
        
    }

    @Override
    public int SAVE() throws IOException, MroException {
        return super.SAVE();
    }
    
    @Override
    public int delAndSaveRow() throws MroException, IOException {
        return super.delAndSaveRow();
    }

    // Empty; the count argument is not used.
    public void resetAndFixPos(long mboCount) throws MroException {
    }
    
    @Override
    public int saveAndToPrevious() throws IOException, MroException {
        return super.saveAndToPrevious();
    }
    
    @Override
    public int saveAndToNext() throws IOException, MroException {
        return super.saveAndToNext();
    }
    
    // Saves again with dataChanged true after the inherited save-and-switch step.
    @Override
    public void saveAndChangeApp()  throws MroException, IOException {
        super.saveAndChangeApp();
        // Runs after the app switch, so both save paths run in that order.
        save(true);
    }

    @Override
    public boolean beforeTabChange(Tab oldTab, Tab newTab) throws IOException, MroException {
        
        return super.beforeTabChange(oldTab, newTab);
    }
    
    @Override
    public int saveAndChgTabToMain() throws MroException, IOException {
        return super.saveAndChgTabToMain();
    }

    // Always returns 0 and configures nothing.
    public int CONFIGURE() throws IOException, MroException {
        return 0;
    }
    
    public int CANCELCONFIG() throws MroException, IOException {
        return 0;
    }
    
    // Lower-case variant; also returns 0 and does nothing.
    public int cancelConfig() throws MroException, IOException {
        return 0;
    }
    
}
