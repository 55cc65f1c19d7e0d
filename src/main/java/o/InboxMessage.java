package o;

import java.io.Serializable;
import java.util.Date;

/**
 * One message of the inbox as the server sends it (MessageParser reads it, under the name Message)
 * with the inbox list's own state: read, checked, highlighted, shown full width. The list
 * (SurveyAdapter) reads the message's code as its id, its context type as its type ("SURVEY_CODE"
 * for a survey), its context code as the code of the survey to fetch and its pull image link as its
 * image.
 */
public class InboxMessage implements Serializable {
    private long code;
    private String message, messageType, sourceType, senderName, senderAvatarCode, contextType, contextCode,
            contextLabel, contextDescription, contextImageCode, contextLink, contextLinkLabel, pullImageLink;
    private Date date;
    private boolean read;
    private boolean checked;
    private boolean highlighted;
    boolean fullWidth;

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

    public long getId() { return code; }
    public String getText() { return message; }
    public String getType() { return contextType; }
    public String getMessageCode() { return contextCode; }
    public String getImageUrl() { return pullImageLink; }
    public Date getDate() { return date; }

    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isHighlighted() { return highlighted; }
    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }
    public boolean isFullWidth() { return fullWidth; }
}
