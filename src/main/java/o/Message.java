package o;

import java.util.Date;

/** One message of the inbox, as MessageParser reads it from the server's JSON. */
public class Message {
    private long code;
    private String message, messageType, sourceType, senderName, senderAvatarCode, contextType, contextCode,
            contextLabel, contextDescription, contextImageCode, contextLink, contextLinkLabel, pullImageLink;
    private Date date;

    public long getCode() { return code; }
    public void setCode(long code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public void setSenderAvatarCode(String senderAvatarCode) { this.senderAvatarCode = senderAvatarCode; }
    public void setContextType(String contextType) { this.contextType = contextType; }
    public void setContextCode(String contextCode) { this.contextCode = contextCode; }
    public void setContextLabel(String contextLabel) { this.contextLabel = contextLabel; }
    public void setContextDescription(String contextDescription) { this.contextDescription = contextDescription; }
    public void setContextImageCode(String contextImageCode) { this.contextImageCode = contextImageCode; }
    public void setContextLink(String contextLink) { this.contextLink = contextLink; }
    public void setContextLinkLabel(String contextLinkLabel) { this.contextLinkLabel = contextLinkLabel; }
    public void setDate(Date date) { this.date = date; }
    public void setPullImageLink(String pullImageLink) { this.pullImageLink = pullImageLink; }
}
