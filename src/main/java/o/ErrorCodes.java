package o;

/** Kinds that tamper reports are filed under. */
public enum ErrorCodes {
    attachCheck,
    certificateCheck,
    contextCheck,
    detailCheck,
    deviceCheck,
    versionCheck
}
