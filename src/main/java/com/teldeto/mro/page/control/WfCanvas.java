package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * <p>Title: send控件</p>
 * <p>Description:</p>
 */
public class WfCanvas extends PageSrcControl{

	public WfCanvas(ClientPage page, Element xml){
		super(page, xml);
	}

	@Override
	public void loadData() throws IOException, MroException {

	}
  @Override
  protected void generateFtlParams() {

  }

  /**
   * Returns null whatever wfMbo is passed, including null.
   */
  public Map<String, String> getNodeMap(IJpo wfMbo) throws MroException {
    return null;
  }

  /**
   * getNodeType and getNodeLabel both return an empty string for any uId.
   */
  public String getNodeType(String uId) throws MroException {
    return "";
  }
  public boolean isDisabled() throws MroException {
    return false;
  }

  public String getNodeLabel(String uId) throws MroException {
    return "";
  }

  /**
   * Returns false, so the canvas never reports itself as new.
   */
  public boolean isNewCanvas() throws MroException {
    return false;
  }


  public List<Map<String, String>> getNodeList() throws MroException {
      return null;
  }
  /**
   * rtn is ignored, so getActionList still returns null after this call.
   */
  public void addActionList(IJpo rtn) throws MroException {
	
  }
   public List<Map<String, String>> getActionList(){
    return null;
  }
   /**
    * Returns null for every uId.
    */
   public IJpo getNodeMbo(String uId) throws MroException {
    return null;
  }
}
