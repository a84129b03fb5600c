<a href="#" id="${id}" data-event="gotoapp" data-ctrl="${id}">${(label?has_content?then(label, props.app!""))?html}</a>
