/*
 * Holds a string value with an int code and an expiry time in epoch milliseconds, which is set at
 * construction to 86400000 ms, that is 24 hours, after the current time. toString labels the three
 * fields as value, code and expired.
 */
package com.tencent.tmsqmsp.sdk.g.e;

public class e_2 {
  public String c;
  public int a;
  public long b;

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ValueData{value='");
    stringBuilder.append(this.c).append('\'').append(", code=");
    stringBuilder.append(this.a);
    stringBuilder.append(", expired=");
    stringBuilder.append(this.b);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }

  public e_2(String c, int a) {
    this.c = c;
    this.a = a;
    this.b = System.currentTimeMillis() + 86400000L;
  }

}
