package com.teldeto.mro.app.system.kpi.data;

/**
 * Every getter returns an empty string, never null.
 */
public class TestBean implements BaseKpi{
    public TestBean() {
    }

	@Override
	public String getValue() {
		return "";
	}

	@Override
	public String getEvent() {
		return "";
	}

	@Override
	public String getPointValue() {
		return "";
	}
    
}
