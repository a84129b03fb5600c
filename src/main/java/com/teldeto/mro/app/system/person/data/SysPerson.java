/*
 * Person record that opens its PHONE, EMAIL, SMS, PERSONCAL and HISTORYSTATUS relations before the
 * base delete, and gives a duplicate a fresh auto key. canDelete always allows deletion; add, init
 * and beforeSave only call their base methods.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 业务实体数据类
 */
public class SysPerson extends Jpo {

      public SysPerson(JpoSet owner) {
          super(owner);
      }

      @Override
      public void add() throws MroException {
          super.add();
      }

      @Override
      public void init() throws MroException {
          super.init();
      }

      @Override
      public void delete(long accessModifier) throws MroException {
          // the person's phones, addresses, numbers, calendars and status history go with it
          for (String relation : new String[] { "PHONE", "EMAIL", "SMS", "PERSONCAL", "HISTORYSTATUS" }) {
              // The returned set is not kept; each relation is only opened before super.delete
              // runs.
              getJpoSet(relation);
          }
          super.delete(accessModifier);
      }

      //复制记录
      public IJpo duplicate() throws MroException {
          IJpo copy = super.duplicate();
          //重新生成自动编号
          copy.generateAutoKey();
          return copy;
      }
      public void beforeSave() throws MroException {
          super.beforeSave();
      }
      public boolean canDelete() throws MroException{
    	  
    	  return true;  
      }

  }
