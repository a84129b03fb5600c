package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * Column lists and layout are kept by no field; each getter ignores earlier setter calls.
 */
public class StartCenter extends PageControl {

    public StartCenter(ClientPage page, Element element) {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void initCtrlProps(Element element) {
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    protected void generateFtlParams() {
    }

    public String getLayout() {
        return "";
    }

    public void setLayout(String layout) {
    }

    /**
     * Returns 0 without changing anything.
     */
    public int cancelchanges() throws MroException, IOException {
        return 0;
    }

    public String getLayoutType() {
        return "";
    }

    /**
     * Always returns null, not an empty array.
     */
    public String[] getColWidth() {
        return null;
    }

    /**
     * Always returns null, the same as the second and third column getters.
     */
    public List<PageControl> getFirstCol() {
        return null;
    }

    public List<PageControl> getSecondCol() {
        return null;
    }

    public List<PageControl> getThirdCol() {
        return null;
    }

    public void setLayoutType(String layoutType) {
    }

    public void setFirstCol(List<PageControl> firstCol) {
    }

    public void setSecondCol(List<PageControl> secondCol) {
    }

    public void setThirdCol(List<PageControl> thirdCol) {
    }

    /**
     * Always returns null.
     */
    public List<Map<String, String>> getOptionsCol() {
        return null;
    }

    public void setOptionsCol(List<Map<String, String>> optionsCol) {
    }
}
