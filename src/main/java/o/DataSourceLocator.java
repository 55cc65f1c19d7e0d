/*
 * Gives static access to one shared DataSource: each static getter takes the DataSource from the
 * single static instance and returns one of its values. The instance is itself a Supplier whose
 * provider is memoized, so the DataSource is obtained on first use and the same object serves
 * every later call. The static getter names do not match the DataSource methods they call, so
 * check the body before relying on a name.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DataSourceLocator implements Supplier<DataSource> {
  /**
   * Created during class initialization with the default provider; the static getters use no other
   * instance.
   */
  private static DataSourceLocator instance = new DataSourceLocator();

  /**
   * Memoized wrapper; its first get fixes the DataSource for the life of this locator.
   */
  private final Supplier<DataSource> provider;

  /**
   * Shows the pattern every static getter here follows: instance.get() returns the memoized
   * DataSource, and this calls its getValue27, not getValue1.
   */
  public static long getValue1() {
    return instance.get().getValue27();
  }

  public static long getValue2() {
    return instance.get().getValue35();
  }

  public static String getValue3() {
    return instance.get().getValue32();
  }

  public static String getValue4() {
    return instance.get().getValue2();
  }

  public static long getValue5() {
    return instance.get().getValue4();
  }

  public static long getValue6() {
    return instance.get().getValue6();
  }

  public static long getValue7() {
    return instance.get().getValue5();
  }

  public static long getValue8() {
    return instance.get().getValue3();
  }

  public static long getValue9() {
    return instance.get().getValue11();
  }

  public static long getValue10() {
    return instance.get().getValue10();
  }

  public static long getValue11() {
    return instance.get().getValue7();
  }

  public static long getValue12() {
    return instance.get().getValue9();
  }

  public static long getValue13() {
    return instance.get().getValue8();
  }

  public static long getValue14() {
    return instance.get().getValue16();
  }

  public static long getValue15() {
    return instance.get().getValue12();
  }

  public static long getValue16() {
    return instance.get().getValue14();
  }

  public static long getValue17() {
    return instance.get().getValue13();
  }

  public static long getValue18() {
    return instance.get().getValue15();
  }

  public static long getValue19() {
    return instance.get().getValue18();
  }

  public static long getValue20() {
    return instance.get().getValue20();
  }

  public static long getValue21() {
    return instance.get().getValue19();
  }

  public static long getValue22() {
    return instance.get().getValue21();
  }

  public static long getValue23() {
    return instance.get().getValue17();
  }

  public static long getValue24() {
    return instance.get().getValue25();
  }

  public static long getValue26() {
    return instance.get().getValue22();
  }

  public static long getValue27() {
    return instance.get().getValue23();
  }

  /**
   * The names cross over: readValue here returns the DataSource's writeValue, and writeValue below
   * returns its readValue.
   */
  public static long readValue() {
    return instance.get().writeValue();
  }

  public static long getValue30() {
    return instance.get().getValue31();
  }

  public static long writeValue() {
    return instance.get().readValue();
  }

  public static long getValue32() {
    return instance.get().getValue30();
  }

  public static long getValue33() {
    return instance.get().getValue1();
  }

  public static String getValue34() {
    return instance.get().getValue33();
  }

  public static long getValue35() {
    return instance.get().getValue34();
  }

  /**
   * Every provider is passed through Suppliers.memoize before it is stored.
   */
  private DataSourceLocator(Supplier<DataSource> provider)  {
    this.provider = Suppliers.memoize(provider);
  }

  /**
   * The provider is made by Suppliers.ofInstance from DefaultDataSourceProvider, then wrapped again
   * by the private constructor.
   */
  public DataSourceLocator() {
    this(Suppliers.ofInstance(new DefaultDataSourceProvider()));
  }

  @Override
  public final DataSource get() {
    return provider.get();
  }
}
