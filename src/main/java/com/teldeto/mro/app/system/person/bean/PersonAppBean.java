/*
 * Subclasses AppBean without adding or overriding any member, so all its behavior comes from
 * AppBean.
 */
package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.controller.AppBean;

public class PersonAppBean extends AppBean{

}
