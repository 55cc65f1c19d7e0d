package o;

/**
 * One message of the inbox under the name MessageParser, MessagesActivity and MessageAdapter give
 * it; InboxMessage, the name the inbox list (SurveyAdapter) gives it, holds its fields.
 */
public class Message extends InboxMessage {
}
