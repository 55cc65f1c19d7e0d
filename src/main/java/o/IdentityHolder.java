/*
 * Holds four source references and four identity references, all starting at shared static
 * defaults. Field initializers run in declaration order, and each copies the one before it. So all
 * four sources start as DEFAULT_SOURCE and all four identities start as DEFAULT_IDENTITY.
 */
package o;

public class IdentityHolder {
	private static final setCallingWorkSourceUid DEFAULT_SOURCE = new setCallingWorkSourceUid();
	private static final clearCallingIdentity DEFAULT_IDENTITY = new clearCallingIdentity();
	private setCallingWorkSourceUid source1 = DEFAULT_SOURCE;
	private setCallingWorkSourceUid source2 = this.source1;
	private setCallingWorkSourceUid source3 = this.source2;
	private setCallingWorkSourceUid source4 = this.source3;
	private clearCallingIdentity current = DEFAULT_IDENTITY;
	private clearCallingIdentity first = this.current;
	private clearCallingIdentity second = this.first;
	private clearCallingIdentity third = this.second;

	public setCallingWorkSourceUid getSource1() {
		return this.source1;
	}

	public setCallingWorkSourceUid getSource2() {
		return this.source2;
	}

	public setCallingWorkSourceUid getSource3() {
		return this.source3;
	}

	public setCallingWorkSourceUid getSource4() {
		return this.source4;
	}

	public clearCallingIdentity getCurrent() {
		return this.current;
	}

	/**
	 * Only current can be changed; first, second and third keep the default they copied when the
	 * object was built.
	 */
	public void setCurrent(clearCallingIdentity identity) {
		this.current = identity;
	}

	public clearCallingIdentity getFirst() {
		return this.first;
	}

	public clearCallingIdentity getSecond() {
		return this.second;
	}

	public clearCallingIdentity getThird() {
		return this.third;
	}
}
