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
    private String layout;
    private String layoutType;
    private List<PageControl> firstCol;
    private List<PageControl> secondCol;
    private List<PageControl> thirdCol;
    private List<Map<String, String>> optionsCol;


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
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Returns 0 without changing anything.
     */
    public int cancelchanges() throws MroException, IOException {
        return 0;
    }

    public String getLayoutType() {
        return layoutType;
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
        return firstCol;
    }

    public List<PageControl> getSecondCol() {
        return secondCol;
    }

    public List<PageControl> getThirdCol() {
        return thirdCol;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setFirstCol(List<PageControl> firstCol) {
        this.firstCol = firstCol;
    }

    public void setSecondCol(List<PageControl> secondCol) {
        this.secondCol = secondCol;
    }

    public void setThirdCol(List<PageControl> thirdCol) {
        this.thirdCol = thirdCol;
    }

    /**
     * Always returns null.
     */
    public List<Map<String, String>> getOptionsCol() {
        return optionsCol;
    }

    public void setOptionsCol(List<Map<String, String>> optionsCol) {
        this.optionsCol = optionsCol;
    }
}
