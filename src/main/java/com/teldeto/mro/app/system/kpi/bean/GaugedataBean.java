package com.teldeto.mro.app.system.kpi.bean;

public class GaugedataBean {
    /**
     * Both setters discard their argument; no state is kept.
     */
    public void setName(String ename) {

    }

    public void setValue(String ename1) {

    }
}
