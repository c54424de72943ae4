package com.ralbenia.oasys.util.primitive;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This primitive extends BigDecimal to represent a monetary amount,
 * with an optional number of decimal places used by toString2().
 */

public class OTCMoney extends java.math.BigDecimal
{

  private boolean isInitialized = true;

  private int iDP = -1;

  public void setDP(int i){iDP=i;}
  public int getDP(){return iDP;}

  public OTCMoney (double amt, int i)
    {
       // The BigDecimal double constructor keeps the exact binary value, so 0.1 becomes
       // 0.1000000000000000055511151231257827021181583404541015625.
       super(amt);
       setDP(i);
       isInitialized = true;
     }

  public OTCMoney ()
    {
       super(0.0);
       isInitialized = true;
     }
  public OTCMoney (String amtString)
    {
       super(amtString);
     }
  public OTCMoney (BigDecimal amt)
    {
       // Going through the string keeps amt's scale.
       super(amt.toString());
     }
  public OTCMoney (double amt)
    {
     super(amt);
   }
  public String print (String format)
   {
     NumberFormat formatter = new DecimalFormat(format);
     double number = this.doubleValue();

      if ( (format != null) && (format.equalsIgnoreCase("###,###,###,##0.00")) )
     {
       // Rounding to cents happens only for the default pattern. Other patterns rely on
       // DecimalFormat alone.
       number = Math.round (number * 100.00) / 100.00;
     }
     return formatter.format(number);
    }
    public String print ()
    {
      String defaultFormat = "###,###,###,##0.00";
      return print (defaultFormat);
    }
  private  String   rounding2()
  // Rounds to 2dp
  {
    String s="";
    double number = this.doubleValue();
    number = Math.round (number * 100.00) / 100.00;
    BigDecimal bd = new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
    s=bd.toPlainString();
    return s;
  }
    public String toString2() {
      String s = null;
      double number = -1.0;
      // Apart from iDP 2, decimals are cut, not rounded. With iDP 3, "1.23456" becomes "1.234". An
      // iDP of -1 keeps every digit.
      if (iDP==2)
        s=rounding2();
      else
        s = super.toString();
      // If iDP = -1, don't truncate the decimal places
      if (iDP!=-1)
      {
        int ind = s.indexOf(".");

        // A value with no decimal point is returned as is, with no zero padding, so "5" stays "5".
        if (ind!=-1)
        {
          String sL = s.substring(0,ind);
          String sR = s.substring(ind);
          if (sR.length() > iDP+1) sR = sR.substring(0,iDP+1);
          s=sL+sR;
        }
      }
      return s;
    }
  public String toString() {
            return super.toString();
    }

  public double doubleValue() {
          return super.doubleValue();
  }

  public OTCMoney getAbsoluteValue()
  {
          OTCMoney temp=null;
          double tmp = this.doubleValue();
          if ( tmp < 0.00 )
          {
                  temp = new OTCMoney(negate());
                  return temp;
          }
          // Non-negative amounts return this same object. New objects created here and below have
          // iDP -1 and keep the exact amount and its scale.
          return this;
  }

  public OTCMoney reverseSign()
  {
          OTCMoney temp=null;
          temp = new OTCMoney(negate());
          return temp;
  }


  public OTCMoney add(OTCMoney otcMoney)
  {
          OTCMoney temp = null;
          // The sum is computed exactly as a BigDecimal and written without trailing zeros, as
          // an amount read from a double is, and the result has iDP -1.
          temp  = new  OTCMoney(super.add(otcMoney).stripTrailingZeros().toPlainString());
          return temp;
  }
  public boolean equals(Object obj){
      boolean ret = false;
      if (obj instanceof OTCMoney)
      {
        // compareTo ignores scale, so 2.0 equals 2.00 here, unlike BigDecimal.equals.
        ret = this.compareTo((OTCMoney)obj)==0;
      }
      return ret;
  }

  public int hashCode(){
      // Depends only on the numeric value, so amounts equal under equals share a hash code.
      return Double.valueOf(this.doubleValue()).hashCode();
  }

}
