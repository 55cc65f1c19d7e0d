package app;

public final class AppResources
{
  /**
   * Each constant's name repeats its own value, so the name gives no hint of which resource it
   * identifies.
   */
  public static final class Ids
  {
    public static final int RES_2131757380 = 2131757380;

    public static final int RES_2131757381 = 2131757381;

    public static final int RES_2131757382 = 2131757382;

    public static final int RES_2131757362 = 2131757362;

    public static final int RES_2131756197 = 2131756197;

    public static final int RES_2131755337 = 2131755337;

    public static final int RES_2131755011 = 2131755011;

    public static final int RES_2131755012 = 2131755012;

    public static final int RES_2131755018 = 2131755018;

    public static final int RES_2131755019 = 2131755019;

    public static final int RES_2131755020 = 2131755020;

    public static final int RES_2131755023 = 2131755023;
  }
}
