package com.teldeto.mro.app.system.kpi.bean;

public class GaugedataBean {
    private String name;
    private String value;

    /**
     * A point of a gauge: its name and value.
     */
    public void setName(String ename) {
        name = ename;
    }

    public void setValue(String evalue) {
        value = evalue;
    }

    public String getName() { return name; }

    public String getValue() { return value; }
}
